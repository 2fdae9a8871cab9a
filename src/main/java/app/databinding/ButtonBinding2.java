/*
 * Abstract base binding that exposes one button, actionButton, assigned once by the protected
 * constructor from the view a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {
    public final android.widget.Button actionButton;

    protected ButtonBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
}
