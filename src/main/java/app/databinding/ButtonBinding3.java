/*
 * Wraps the single Button of the button_row layout in a typed binding. inflate forwards to
 * inflateWithComponent with the default component, which inflates the layout through
 * inflateInternal and casts the binding it gets back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding3 extends ViewDataBinding {

    public static ButtonBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonBinding3 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when true the inflated view is added to root, when
        // false root only supplies layout parameters.
        return (ButtonBinding3) ViewDataBinding.inflateInternal(inflater,
                AppResources.Layouts.button_row,
                root,
                attachToRoot,
                bindingComponent);
    }

    protected ButtonBinding3(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public final Button button;
}
