/*
 * Binds a chat screen around a list, a horizontal scroll row and a send-message view. Its
 * CoordinatorLayout root includes a chat app bar, and its FrameLayout includes a toolbar shadow.
 * mapBindings fills a nine-slot array from the static tables, and the constructor hands typed
 * slots to the superclass and links both included bindings. The three binding methods keep this
 * binding and its two children in step: clear, check and invalidate each act on this flag first
 * and then on the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenvelin.presentation.chats.room.SendMessageView;

import app.resources.R2;

public class ChatScreenBinding2 extends SendMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) holds the app bar include in slot 2, and slot 1 (the FrameLayout)
        // holds the shadow include in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"app_bar_chat"},
            new int[] {2},
            new int[] {R2.LayoutIds.appBarChat});
        sIncludes.setIncludes(1
            , new String[] {"toolbar_shadow"},
            new int[] {3},
            new int[] {R2.LayoutIds.toolbarShadow});
        // Ids map to slots 4 to 8, so the send-message view arrives from slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.ResourceIds.contentContainer, 4);
        sViewsWithIds.put(R2.ResourceIds.recyclerView, 5);
        sViewsWithIds.put(R2.ResourceIds.horizontalScroll, 6);
        sViewsWithIds.put(R2.ResourceIds.horizontalContainer, 7);
        sViewsWithIds.put(R2.ResourceIds.sendMessageView, 8);
    }

    // views
    private final CoordinatorLayout coordinatorLayout;
    private final FrameLayout frameLayout;

    private long mDirtyFlags = -1L;

    public ChatScreenBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppBarProfileBinding) bindings[2]
            , (HorizontalScrollView) bindings[6]
            , (RecyclerView) bindings[5]
            , (SendMessageView) bindings[8]
            , (PlainViewBinding) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            );
        setContainedBinding(this.includedLayout);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Clears this flag first, then runs the included bindings in order: the app bar, then the
        // shadow.
        ViewDataBinding.executeBindingsOn(includedLayout);
        ViewDataBinding.executeBindingsOn(toolbarShadow);
    }

    /**
     * The binding is pending if its own flag is non-zero or if either included binding has work.
     * The checks stop at the first true result.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flag before invalidating the children and scheduling a rebind, so the scheduled
     * pass finds this binding dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        this.includedLayout.invalidateAll();
        this.toolbarShadow.invalidateAll();
        requestRebind();
    }

}
