/*
 * Keeps final references to a text input screen: an edit text, its input layout and two nested
 * bindings. The constructor stores them once and forwards the rest to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {

    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    /**
     * appBar and splash are binding objects, not views.
     */
    public final AppBarBinding6 appBar;
    public final ToolbarShadowBinding2 splash;
    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding6 appBar, TextInputEditText inputEditText, TextInputLayout inputLayout
        , ToolbarShadowBinding2 splash
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.splash = splash;
    }

}
