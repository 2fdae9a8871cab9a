/*
 * Binds a layout whose slot 0 is a CoordinatorLayout and slot 1 a FrameLayout, each holding an
 * included layout, plus a RecyclerView and a fast scroller found by id. The public constructor
 * maps the root's view tree into a six-slot array. The private constructor then casts the slots
 * into the superclass, clears view tags and invalidates everything. executeBindings,
 * hasPendingBindings and invalidateAll each handle this binding's flag word, then forward to both
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import app.R;

public class FastScrollListBinding extends FastScrollListBinding2 {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots 0 and 1 are the tagged containers and slots 2 and 3 the bindings of the layouts
        // included inside them. Slots 4 and 5 are the views matched by id.
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"app_bar_default"}, new int[]{2}, new int[]{R.layout.app_bar_default});
        includes.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{R.layout.toolbar_shadow});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 4);
        viewIds.put(R.id.fast_scroller, 5);
    }

    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;
    /**
     * Starts at -1, all bits set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public FastScrollListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private FastScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (AppBarBinding6) bindings[2],
                (FastScroller) bindings[5],
                (RecyclerView) bindings[4],
                (ToolbarShadowBinding) bindings[3]);
        setContainedBinding(this.searchBar);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.emptyState);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBar);
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are asked outside the lock. A pending include makes this binding
        // pending even when its own flags are zero.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 matters only as non-zero, since hasPendingBindings never tests single
            // bits.
            mDirtyFlags = 4;
        }
        searchBar.invalidateAll();
        emptyState.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame lead to one pass.
        requestRebind();
    }

}
