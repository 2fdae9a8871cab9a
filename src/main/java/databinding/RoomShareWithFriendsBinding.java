/*
 * Binds a row whose icon, primary and secondary text, and top and bottom dividers are kept in
 * superclass fields. mapBindings finds six views; the constructor passes five to the superclass,
 * clears every tag and attaches the binding. Rebinds only reset dirtyFlags.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.DividedItemBinding;

/** Binding of layout row_chat_room_share_with_friends: the root and the views tagged binding_1 to binding_5, in the order of the fields of DividedItemBinding. */
public class RoomShareWithFriendsBinding extends DividedItemBinding {

    private long dirtyFlags = -1L;

    public RoomShareWithFriendsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private RoomShareWithFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: indexes 1 to 5 become icon,
        // primaryText, secondaryText, topDivider and bottomDivider. Reordering either side swaps
        // or mis-casts views.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        icon.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        topDivider.setTag(null);
        bottomDivider.setTag(null);
        // This runs after all the view tags are cleared, so the root ends up holding this binding.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
