/*
 * Abstract base binding for a text input screen: toolbarLayout and shadow are included bindings,
 * while label and input are plain views. The protected constructor stores all four in final public
 * fields, in the order TextInputFormBinding3 passes them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
    public final AppBarBinding6 toolbarLayout;
    public final android.widget.TextView label;
    public final com.google.android.material.textfield.TextInputEditText input;
    public final ToolbarShadowBinding2 shadow;

    protected TextInputBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarBinding6 toolbarLayout
        , android.widget.TextView label
        , com.google.android.material.textfield.TextInputEditText input
        , ToolbarShadowBinding2 shadow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.label = label;
        this.input = input;
        this.shadow = shadow;
    }
}
