/*
 * Base binding for a sign-in form holding an AppBarBinding6, a PlainViewBinding, and email and
 * password fields with their TextInputLayouts as final public references. A concrete subclass
 * supplies them through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
    @NonNull
    public final AppBarBinding6 appBarDefault;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final PlainViewBinding toolbarShadow;

    /**
     * Both edit texts and both layouts share a type, so swapping email and password arguments
     * compiles but binds the wrong fields.
     */
    protected TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding6 appBarDefault
        , TextInputEditText emailInput
        , TextInputEditText passwordInput
        , TextInputLayout emailLayout
        , TextInputLayout passwordLayout
        , PlainViewBinding toolbarShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarDefault = appBarDefault;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.toolbarShadow = toolbarShadow;
    }
}
