/*
 * Maps the chat room input layout's views into typed fields and keeps only a one-bit dirty state.
 * The public constructor asks mapBindings for a fifteen-slot array using the id table below. The
 * private constructor hands slots 1 to 14 to the superclass in the order its constructor expects,
 * and keeps slot 0, the root RelativeLayout, in a private field. invalidateAll marks the binding
 * dirty and requests a rebind, executeBindings only clears the flag, and hasPendingBindings
 * reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenvelin.presentation.base.widget.LockableScrollView;
import io.zenvelin.presentation.chats.room.AddAttachmentView;
import io.zenvelin.presentation.chats.room.SybeZaView;

import app.databinding.Ids;

public class ChatRoomInputBinding extends ChatRoomBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root, and the size passed to mapBindings, 15, must exceed the highest slot, 14.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.chatInputLayout, 1);
        viewsWithIds.put(Ids.chatToolsLayout, 2);
        viewsWithIds.put(Ids.chatLeadingIcon, 3);
        viewsWithIds.put(Ids.chatTrailingIcon, 4);
        viewsWithIds.put(Ids.chatMessageEdit, 5);
        viewsWithIds.put(Ids.chatGifIcon, 6);
        viewsWithIds.put(Ids.chatAttachIcon, 7);
        viewsWithIds.put(Ids.chatImageIcon, 8);
        viewsWithIds.put(Ids.chatSendIcon, 9);
        viewsWithIds.put(Ids.chatInputLabel, 10);
        viewsWithIds.put(Ids.chatAddAttachmentView, 11);
        viewsWithIds.put(Ids.chatSybeZaView, 12);
        viewsWithIds.put(Ids.chatInputScroll, 13);
        viewsWithIds.put(Ids.chatInputList, 14);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings first runs.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout root;

    public ChatRoomInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    @Override protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0;}
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1;}
        requestRebind();
    }

    private ChatRoomInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views by parameter order, not slot order. For example, slot 11,
        // the add-attachment view, comes first and slot 2, the tools layout, comes last.
        // Reordering either side without the other puts views in the wrong fields or fails the
        // casts.
        super(bindingComponent, root, 0, (AddAttachmentView)bindings[11], (ImageView)bindings[7],
                (ImageView)bindings[3], (RecyclerView)bindings[14], (EditText)bindings[5],
                (SybeZaView)bindings[12], (ImageView)bindings[6], (ImageView)bindings[4],
                (ImageView)bindings[8], (LinearLayout)bindings[1], (ImageView)bindings[9],
                (LockableScrollView)bindings[13], (TextView)bindings[10],
                (LinearLayout)bindings[2]);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
