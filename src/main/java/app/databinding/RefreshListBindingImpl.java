/*
 * Binds a coordinator screen that includes a default app bar and a toolbar shadow, and holds a
 * swipe-refresh area with two RecyclerViews, a content layout and a progress bar. Static tables
 * tell mapBindings which slot each view or included layout fills. The constructors cast those
 * slots into the superclass, register both included bindings as children and schedule a rebind.
 * executeBindings, hasPendingBindings and invalidateAll each handle this binding's own flag and
 * then forward to both children, so the screen counts as settled only when all three are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AppResources;

public class RefreshListBindingImpl extends RefreshScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: coordinator 0, frame 1, app-bar include 2, shadow include 3, and the five id
        // views in slots 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The first argument is the slot of the enclosing view: the app bar (slot 2) sits in the
        // coordinator (slot 0), and the shadow (slot 3) sits in the frame (slot 1).
        sIncludes.setIncludes(
            0, new String[] {"app_bar_default"}, new int[] {2}, new int[] {AppResources.Layouts.appBarDefault});
        sIncludes.setIncludes(
            1, new String[] {"toolbar_shadow"}, new int[] {3}, new int[] {AppResources.Layouts.toolbarShadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Ids.mainList, 4);
        sViewsWithIds.put(AppResources.Ids.contentLayout, 5);
        sViewsWithIds.put(AppResources.Ids.swipeRefresh, 6);
        sViewsWithIds.put(AppResources.Ids.secondaryList, 7);
        sViewsWithIds.put(AppResources.Ids.progressBar, 8);
    }
    private long dirtyFlags = -1L;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    private final android.widget.FrameLayout frame;

    public RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: 2, 5, 8, 7, 4, 6, 3.
        // Both RecyclerViews share a type, so swapping slots 7 and 4 would still compile. The
        // local field count of 2 goes with the two included bindings.
        super(bindingComponent, root, 2
            , (app.databinding.AppBarBinding6) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (app.databinding.PlainViewBinding) bindings[3]
            );
        // Registering each child makes this binding its parent, so the child's rebinds run through
        // this one.
        setContainedBinding(this.appBar);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.frame = (android.widget.FrameLayout) bindings[1];
        this.frame.setTag(null);
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // No expressions live in this layout, so a pass clears the own flag and then runs both
        // children at once.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(toolbarShadow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks run own flag, then app bar, then shadow, and the first pending one returns
        // true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The own flag is set before the children are invalidated, and requestRebind is last,
            // so one scheduled pass handles all three.
            dirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        toolbarShadow.invalidateAll();
        requestRebind();
    }

}
