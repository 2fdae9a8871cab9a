/*
 * Exposes an app bar, an email edit text with its input layout, and a splash binding as public
 * final fields. A subclass fills them once through the protected constructor after it locates them
 * in the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Base of the activity_edit_email binding: the views that AppBarCoordinatorBinding binds, set once by its constructor. */
public abstract class CoordinatorAppBarBaseBinding extends ViewDataBinding {

    public final AppBarBinding6 appBar;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailInputLayout;
    public final PlainViewBinding splash;

    /**
     * The arguments are positional. Views reach the fields only in this order, so a subclass has
     * to match it.
     */
    protected CoordinatorAppBarBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarBinding6 appBar, TextInputEditText emailEditText, TextInputLayout emailInputLayout, PlainViewBinding splash) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.splash = splash;
    }
}
