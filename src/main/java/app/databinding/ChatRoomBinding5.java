/*
 * Collects the seven view slots of the chat list layout with mapBindings, hands slots 1 to 6 to
 * ChatListBinding and keeps the root FrameLayout itself. After the constructor registers
 * contentBinding and calls invalidateAll, each of the three overrides pairs the local dirtyFlags
 * with the same call on contentBinding, so its pending work is reported and executed as part of
 * this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binds the chat list layout; it has no variables, so only the included contentBinding binding does
 * work.
 */
public class ChatRoomBinding5 extends ChatListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    // included layouts and the binding indexes of views with ids
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0, the root, and fills slot 1, which reaches the superclass
        // as a DividedItemBinding.
        includes.setIncludes(0, new String[]{"row_chat_room_share_with_friends"}, new int[]{1}, new int[]{R.layout.row_chat_room_share_with_friends});
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 6; with slots 0 and 1 that makes the seven passed to mapBindings.
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
        viewsWithIds.put(R.id.frame_container, 4);
        viewsWithIds.put(R.id.fab, 5);
        viewsWithIds.put(R.id.create_chat_sub_actions, 6);
    }

    private final FrameLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ChatRoomBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ChatRoomBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; the slots go in as 6, 5, 3, 2, 1, 4 to follow the superclass
        // parameter order, not their indexes.
        super(bindingComponent, root, 1
                , (io.zenvelin.presentation.chats.list.CreateChatSubActionsView) bindings[6]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (app.databinding.DividedItemBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        // Registering contentBinding routes its rebind requests through this binding.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        // Last step, after contentBinding is registered, since it invalidates contentBinding too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in contentBinding counts as pending here too; it is checked after the lock
        // is released.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset before contentBinding runs, so a new invalidation during that run is not
            // cleared.
            this.dirtyFlags = 0;
        }
        // contentBinding's pending bindings run as part of this pass.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
}
