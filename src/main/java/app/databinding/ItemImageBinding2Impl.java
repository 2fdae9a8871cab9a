/*
 * Binds a row with two icons and a label. The constructor maps the tagged views, passes them to
 * the base class, clears their tags and registers itself on the root. Afterwards the dirty flag
 * only records whether the one rebind scheduled by invalidateAll has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** Binding of layout item_auto_complete_query (a suggestion row of the chat): the icons and label tagged binding_1 to binding_3. */
public class ItemImageBinding2Impl extends ItemImageBinding2 {

    private long dirtyFlags = -1L;

    public ItemImageBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemImageBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed as bindings[1], bindings[3], bindings[2], so the base's argument
        // order differs from the tag numbering. Two of these arguments are ImageView, so
        // reordering them still compiles but swaps which icon each field holds.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        leftIcon.setTag(null);
        label.setTag(null);
        rightIcon.setTag(null);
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
