/*
 * Finds the root and two tagged children of its layout and hands the children to the base class.
 * It then keeps a single dirty bit, so the data-binding framework runs one empty rebind after
 * construction. hasPendingBindings stays true until that rebind clears the bit.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** Binding of layout icon_label_item (the info panel of a note row): the icon and label tagged binding_1 and binding_2. */
public class IconLabelItemBindingImpl extends IconLabelItemBinding {

    private long dirtyFlags = -1L;

    public IconLabelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of size 3, indexed by each view's binding tag number. Index 0
        // is the root, 1 the icon and 2 the label. The size must cover the highest tag, or a
        // tagged view would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconLabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        icon.setTag(null);
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
