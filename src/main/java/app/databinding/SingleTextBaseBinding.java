/*
 * Holds the single TextView of the chat_item_date layout for its subclass; the field is final and
 * is filled once in the constructor, after the ViewDataBinding base has stored the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the chat_item_date binding: the views that SingleTextBinding binds, set once by its constructor. */
public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public final TextView textView;

    protected SingleTextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
