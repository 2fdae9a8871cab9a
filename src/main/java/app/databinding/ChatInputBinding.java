/*
 * Binds a chat screen: a CoordinatorLayout holding a message-sending view, a status text and a
 * message list, all four handed to the parent class. The public constructor maps the tree into
 * four slots. The private one casts them, clears the layout's tag, links the binding to the root
 * and schedules a first rebind. A rebind only clears the dirty flag; it writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.zenvelin.presentation.chats.room.SendMessageView;

public class ChatInputBinding extends ChatRoomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three ids take slots 1 to 3 and slot 0 holds the CoordinatorLayout, giving the count of
        // 4 that is passed to mapBindings.
        sViewsWithIds.put(AppResources.Ids.sendMessageView, 1);
        sViewsWithIds.put(AppResources.Ids.chatStatusText, 2);
        sViewsWithIds.put(AppResources.Ids.messageList, 3);
    }

    public ChatInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no data objects.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (SendMessageView) bindings[1]
        );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
