/*
 * Binds the one TextView of layout_pusher_msg_content and lets callers inflate that layout
 * straight into a binding without naming the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Base of the layout_pusher_msg_content binding: the views that TextOnlyBinding2 binds, set once by its constructor. */
public abstract class TextOnlyBaseBinding extends ViewDataBinding {

    public final TextView textView;

    protected TextOnlyBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * inflateInternal inflates Layouts.layout_pusher_msg_content with the default binding
     * component. With attachToParent true the root is added to parent; otherwise parent only
     * supplies the layout params.
     */
    public static TextOnlyBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, Layouts.layout_pusher_msg_content, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
