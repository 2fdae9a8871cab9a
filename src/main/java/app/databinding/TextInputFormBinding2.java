/*
 * Base for a form binding with an app bar binding, a Material text input and its layout, an
 * included state binding and a container frame. The constructor stores the five references as
 * given; appBar and includedState are child bindings, not views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding2 extends ViewDataBinding {

    public final AppBarBinding6 appBar;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final PlainViewBinding includedState;

    public final FrameLayout container;

    protected TextInputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarBinding6 appBar, TextInputEditText input,
                                    TextInputLayout inputLayout, PlainViewBinding includedState,
                                    FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.input = input;
        this.inputLayout = inputLayout;
        this.includedState = includedState;
        this.container = container;
    }

}
