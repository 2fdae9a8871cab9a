/*
 * Holds a switch and a name text for a switch row and inflates that layout into a binding. The
 * three-argument inflate uses the default binding component and passes it to the four-argument
 * overload, which inflates the switch_item layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public abstract class SwitchItemBinding extends ViewDataBinding {
    public final Switch notificationSwitch;
    public final TextView nameText;
    /**
     * Stores the two views once; parameters are ordered name text first, unlike the fields.
     */
    protected SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, Switch notificationSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.notificationSwitch = notificationSwitch;
    }

    public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the usual LayoutInflater rule for adding the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if switch_item's binding class extends this one; otherwise it throws
        // ClassCastException.
        return ((SwitchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.switch_item, root, attachToRoot, component));
    }
}
