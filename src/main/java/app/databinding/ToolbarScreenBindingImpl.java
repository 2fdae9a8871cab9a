/*
 * Binds a coordinator screen that includes a default app bar and a toolbar shadow and holds one
 * RecyclerView. Static tables tell mapBindings where the included layouts and the id-bearing
 * recycler go. The constructors cast the slots into the superclass, register both included
 * bindings as children and schedule a rebind. executeBindings, hasPendingBindings and
 * invalidateAll each act on this binding's own flag and then on both children, so the screen
 * reports settled only when all three are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AppResources;

public class ToolbarScreenBindingImpl extends ToolbarScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: coordinator 0, frame 1, app-bar include 2, shadow include 3, recycler 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The first argument is the slot of the enclosing view: the app bar (slot 2) sits in the
        // coordinator (slot 0), and the shadow (slot 3) sits in the frame (slot 1).
        sIncludes.setIncludes(
            0, new String[] {"app_bar_default"}, new int[] {2}, new int[] {AppResources.Layouts.appBarDefault});
        sIncludes.setIncludes(
            1, new String[] {"toolbar_shadow"}, new int[] {3}, new int[] {AppResources.Layouts.toolbarShadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Ids.recyclerView, 4);
    }
    private long dirtyFlags = -1L;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    private final android.widget.FrameLayout frame;

    public ToolbarScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 goes with the two included bindings; the casts follow the
        // superclass parameter order, with the recycler (slot 4) ahead of the shadow (slot 3).
        super(bindingComponent, root, 2
            , (app.databinding.AppBarBinding6) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (app.databinding.PlainViewBinding) bindings[3]
            );
        // setContainedBinding makes this binding the child's parent, so the child rebinds through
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
        // This layout has no expressions, so a pass clears the own flag and then runs both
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
        // The first pending binding found, in the order own flag, app bar, shadow, returns true;
        // false means all three are clear.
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
            // The own flag is set first, then both children are invalidated, and requestRebind
            // comes last, so one scheduled pass covers all three.
            dirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        toolbarShadow.invalidateAll();
        requestRebind();
    }

}
