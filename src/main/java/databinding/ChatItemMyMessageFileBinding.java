/*
 * Binds a file-message row of seven mapped views: the root, five tagged views cast to their
 * ItemPanelBinding types, and one untagged view found by its id. That view sits in slot 3 and is
 * wrapped by ItemImageBinding3.bind. It is not registered as contained, so no invalidation or
 * pending check reaches it, and the dirty state is a single bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;
import app.databinding.ItemImageBinding3;
import app.databinding.ItemPanelBinding;

/**
 * Binding of layout chat_item_my_message_file: the root and the views tagged binding_1 to binding_6
 * in the order of the fields of ItemPanelBinding; the included item_image (a view binding) is found
 * by its include id.
 */
public class ChatItemMyMessageFileBinding extends ItemPanelBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Sends the view with id headerLayout to slot 3 of the bindings array, since it carries no
        // binding tag.
        sViewsWithIds.put(Ids.headerLayout, 3);
    }

    private long dirtyFlags = -1L;

    public ChatItemMyMessageFileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatItemMyMessageFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2],
                ItemImageBinding3.bind((View) bindings[3]), (TextView) bindings[4], (FrameLayout) bindings[5],
                (FrameLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        icon.setTag(null);
        container.setTag(null);
        title.setTag(null);
        firstFrame.setTag(null);
        secondFrame.setTag(null);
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
            // Only this binding's own flags are checked; the slot-3 binding is not consulted.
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
