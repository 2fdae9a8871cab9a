/*
 * Abstract base that holds eleven form views, from a title and four EditText inputs to two
 * NiceSpinner views and a buttons layout, in final public fields. A subclass maps them from its
 * inflated layout and hands them to the protected constructor, which only stores each one, so the
 * fields are set once and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.RelativeLayout container;
    public final android.widget.Button submitButton;
    public final android.widget.EditText firstInput;
    public final org.angmarch.views.NiceSpinner firstSpinner;
    public final android.widget.EditText secondInput;
    public final org.angmarch.views.NiceSpinner secondSpinner;
    public final android.widget.ImageView icon;
    public final android.widget.EditText thirdInput;
    public final android.widget.EditText fourthInput;
    public final android.widget.LinearLayout buttonsLayout;

    /**
     * Parameters are positional; FormFieldsBinding, for one, passes slot 3 as title and slot 0 as
     * buttonsLayout, so this order must stay in step with every subclass call.
     */
    protected FormBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView title
        , android.widget.RelativeLayout container
        , android.widget.Button submitButton
        , android.widget.EditText firstInput
        , org.angmarch.views.NiceSpinner firstSpinner
        , android.widget.EditText secondInput
        , org.angmarch.views.NiceSpinner secondSpinner
        , android.widget.ImageView icon
        , android.widget.EditText thirdInput
        , android.widget.EditText fourthInput
        , android.widget.LinearLayout buttonsLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.container = container;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.firstSpinner = firstSpinner;
        this.secondInput = secondInput;
        this.secondSpinner = secondSpinner;
        this.icon = icon;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.buttonsLayout = buttonsLayout;
    }
}
