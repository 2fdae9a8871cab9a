/*
 * Binds a chat room layout of 24 mapped slots, three of them bindings of included layouts, and
 * passes every slot to ChatRoomBinding2. Work fans out to the included bindings appBar,
 * toolbarShadow and footer. invalidateAll marks this binding and all three, executeBindings clears
 * its own flags and then runs theirs, and hasPendingBindings is true if any of the four has work.
 * The constructor registers the included bindings, clears view tags, tags the root and invalidates
 * everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatRoomBinding3 extends ChatRoomBinding2 {
    
    /**
     * Sized to the same 24 slots that mapBindings fills.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(24);
    static {
        // The layout in slot 0 includes one layout, whose binding lands in slot 2. The layout in
        // slot 1 includes two, whose bindings land in slots 3 and 4.
        includedLayouts.setIncludes(0, 
            new String[] {"app_bar_chat"}, 
            new int[] {2},
            new int[] {AppResources.Layouts.appBarChat});
        includedLayouts.setIncludes(1, 
            new String[] {"toolbar_shadow", "pull_command_popup"}, 
            new int[] {3, 4},
            new int[] {AppResources.Layouts.toolbarShadow, AppResources.Layouts.pullCommandPopup});
    }

    /**
     * Views found by id rather than by binding tag, each mapped to its slot, 5 through 23.
     */
    private static final SparseIntArray viewIdsSparse = new SparseIntArray();
    static {
        viewIdsSparse.put(AppResources.Ids.chatCoordinator, 5);
        viewIdsSparse.put(AppResources.Ids.headerContainer, 6);
        viewIdsSparse.put(AppResources.Ids.headerBar, 7);
        viewIdsSparse.put(AppResources.Ids.messageList, 8);
        viewIdsSparse.put(AppResources.Ids.commandList, 9);
        viewIdsSparse.put(AppResources.Ids.suggestionList, 10);
        viewIdsSparse.put(AppResources.Ids.sendMessageView, 11);
        viewIdsSparse.put(AppResources.Ids.bottomCoordinator, 12);
        viewIdsSparse.put(AppResources.Ids.stickyScrollView, 13);
        viewIdsSparse.put(AppResources.Ids.stickyContent, 14);
        viewIdsSparse.put(AppResources.Ids.headerIcon, 15);
        viewIdsSparse.put(AppResources.Ids.headerTitle, 16);
        viewIdsSparse.put(AppResources.Ids.headerAction, 17);
        viewIdsSparse.put(AppResources.Ids.closeIcon, 18);
        viewIdsSparse.put(AppResources.Ids.headerSubtitle, 19);
        viewIdsSparse.put(AppResources.Ids.mentionList, 20);
        viewIdsSparse.put(AppResources.Ids.attachmentList, 21);
        viewIdsSparse.put(AppResources.Ids.divider, 22);
        viewIdsSparse.put(AppResources.Ids.overlayFrame, 23);
    }
    /**
     * -1 sets every bit, so a rebind is pending from construction.
     */
    private long dirtyFlags = -1L;

    public ChatRoomBinding3(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 24, includedLayouts, viewIdsSparse));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
            }
        // Runs the included bindings so a rebind of this layout reaches their views as well.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(toolbarShadow);
        ViewDataBinding.executeBindingsOn(footer);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        // The included bindings are asked outside the lock, so each check reads only that child's
        // state. The first true ends the search.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is 1 << 3, the first bit past the three local fields counted in the super
                // call.
                dirtyFlags = 8;
        }
        // Invalidating only this binding would leave the included layouts with no pending work, so
        // each one is invalidated before the rebind is requested.
        appBar.invalidateAll();
        toolbarShadow.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }
    private ChatRoomBinding3(DataBindingComponent bindings, View root, Object[] localFieldObjects) {
        // localFieldCount 3 matches the three included bindings. Every slot from 0 to 23 goes to
        // the superclass, so this class keeps no view field of its own.
        super(bindings, root, 3
            , (androidx.recyclerview.widget.RecyclerView) localFieldObjects[9]
            , (app.databinding.AppBarProfileBinding) localFieldObjects[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) localFieldObjects[12]
            , (androidx.recyclerview.widget.RecyclerView) localFieldObjects[20]
            , (android.widget.ImageView) localFieldObjects[18]
            , (androidx.recyclerview.widget.RecyclerView) localFieldObjects[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) localFieldObjects[1]
            , (android.view.View) localFieldObjects[22]
            , (android.widget.TextView) localFieldObjects[16]
            , (android.widget.FrameLayout) localFieldObjects[23]
            , (android.widget.TextView) localFieldObjects[19]
            , (android.widget.ImageView) localFieldObjects[17]
            , (android.widget.ImageView) localFieldObjects[15]
            , (androidx.recyclerview.widget.RecyclerView) localFieldObjects[21]
            , (android.widget.RelativeLayout) localFieldObjects[6]
            , (io.zenvelin.presentation.chats.room.adapter.StickyNestedScrollView) localFieldObjects[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) localFieldObjects[5]
            , (app.databinding.ThreeBlockBinding) localFieldObjects[4]
            , (androidx.recyclerview.widget.RecyclerView) localFieldObjects[8]
            , (android.widget.FrameLayout) localFieldObjects[0]
            , (io.zenvelin.presentation.chats.room.SendMessageView) localFieldObjects[11]
            , (app.databinding.ToolbarShadowBinding) localFieldObjects[3]
            , (android.widget.LinearLayout) localFieldObjects[7]
            , (android.widget.LinearLayout) localFieldObjects[14]
        );
        // Links each included binding to this one with setContainedBinding, and clears the
        // layout-time tags on the inherited gifLayout and menuView.
        setContainedBinding(this.appBar);
        this.gifLayout.setTag(null);
        setContainedBinding(this.footer);
        this.menuView.setTag(null);
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        invalidateAll();
    }

}
