/*
 * Binds a coordinator screen that includes an app-bar layout and a toolbar-shadow layout and holds
 * a RecyclerView. Static tables tell mapBindings where each included layout and each id-bearing
 * view belongs. The constructors cast the slots into the superclass, register both included
 * bindings as children and schedule a rebind. executeBindings, hasPendingBindings and
 * invalidateAll each act on this binding's own flag and then pass the same call to both children,
 * so the screen reports settled only when all three are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AppResources;

public class CollapsingScreenBindingImpl extends CollapsingScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: coordinator 0, frame 1, app-bar include 2, shadow include 3, recycler 4; the
        // same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The first argument is the slot of the enclosing view: the app-bar include (slot 2) sits
        // in the coordinator (slot 0), and the shadow include (slot 3) sits in the frame (slot 1).
        sIncludes.setIncludes(
            0, new String[] {"app_bar_collapsing_info"}, new int[] {2}, new int[] {AppResources.Layouts.appBarCollapsingInfo});
        sIncludes.setIncludes(
            1, new String[] {"toolbar_shadow"}, new int[] {3}, new int[] {AppResources.Layouts.toolbarShadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Ids.recyclerView, 4);
    }
    private long dirtyFlags = -1L;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    private final android.widget.FrameLayout frame;

    public CollapsingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CollapsingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 goes with the two included bindings; the casts follow the
        // superclass parameter order, with the recycler (slot 4) passed before the shadow (slot
        // 3).
        super(bindingComponent, root, 2
            , (app.databinding.AppBarBinding4) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (app.databinding.PlainViewBinding) bindings[3]
            );
        // setContainedBinding makes this binding the parent of the child, so the child's rebinds
        // are driven through this one.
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
        // This layout has no expressions of its own, so a pass clears its flag and then runs both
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
        // Returns true as soon as either this binding's own flag or one of the children shows
        // pending work; it returns false only if all three are clear.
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
            // The own flag is set before the children are invalidated, and requestRebind comes
            // last, so one scheduled pass covers all three bindings.
            dirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        toolbarShadow.invalidateAll();
        requestRebind();
    }

}
