// Stand-in for React Native's host activity (the engine is not served for Maven): shows the delegate's root view, with no JavaScript behind it.
package com.facebook.react;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ReactActivity extends AppCompatActivity {

    /** The name of the JavaScript component that the root view shows. */
    public String getMainComponentName() {
        return null;
    }

    public ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createReactActivityDelegate().createRootView());
    }
}
