package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for an input screen binding. A subclass supplies the two views and the two included toolbar
 * bindings.
 */
public abstract class InputFieldBinding extends ViewDataBinding {

    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final AppBarBinding6 toolbarInfo;
    public final ToolbarShadowBinding2 toolbarShadow;
    /**
     * Subclasses must pass arguments in this order, which differs from the field order.
     */
    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding6 toolbarInfo, TextInputEditText inputEdit, TextInputLayout inputLayout
        , ToolbarShadowBinding2 toolbarShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInfo = toolbarInfo;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.toolbarShadow = toolbarShadow;
    }

}
