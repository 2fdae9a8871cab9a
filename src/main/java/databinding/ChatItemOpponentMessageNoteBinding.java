/*
 * Binds a note message row of nine mapped views: the root, seven tagged views cast to their
 * ItemInfoBinding fields, and, at slot 3, an untagged view found by id. That slot-3 view is
 * wrapped in a new IconLabelItemBindingImpl. The inner binding is registered as contained, so this
 * binding invalidates, checks and executes it along with itself.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.IconLabelItemBindingImpl;
import app.databinding.Ids;
import app.databinding.ItemInfoBinding;

/**
 * Binding of layout chat_item_opponent_message_note: the root and the views tagged binding_1 to
 * binding_8 in the order of the fields of ItemInfoBinding; the included icon_label_item, which the
 * mapper does not list, is bound here by its include id.
 */
public class ChatItemOpponentMessageNoteBinding extends ItemInfoBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The infoPanel id sends that view to slot 3 of the bindings array.
        sViewsWithIds.put(Ids.infoPanel, 3);
    }

    private long dirtyFlags = -1L;

    public ChatItemOpponentMessageNoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ChatItemOpponentMessageNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field takes bit 0x1, so this binding's whole-binding dirty bit is 0x2
        // rather than 0x1.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (LinearLayout) bindings[2],
                new IconLabelItemBindingImpl(bindingComponent, (View) bindings[3]), (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (FrameLayout) bindings[7], (FrameLayout) bindings[8]);
        ((View) bindings[0]).setTag(null);
        icon.setTag(null);
        container.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        detail.setTag(null);
        firstFrame.setTag(null);
        secondFrame.setTag(null);
        setContainedBinding(infoPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        infoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are clear, pending work in the inner binding still counts.
        return infoPanel.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the inner binding's pass after this binding has cleared its own
        // flags.
        executeBindingsOn(infoPanel);
    }
}
