// Stand-in for React Native's root view (the engine is not served for Maven): an empty frame that no JavaScript renders into.
package com.facebook.react;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    public ReactRootView(Context context) {
        super(context);
    }

    /** Which renderer would draw the component; there is no renderer here. */
    public void setIsFabric(boolean fabric) {
    }
}
