/*
 * Binds the search list layout: mapBindings fills seven slots, slot 1, a FrameLayout, stays here,
 * and the other six, including the toolbar_shadow include in slot 2, go to SearchListBinding4. The
 * three overrides pair the local dirtyFlags with the same step on toolbarShadow, so a rebind here
 * also covers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class SearchListBindingImpl extends SearchListBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    // included layouts and the binding indexes of views with ids
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Parent slot 1, the FrameLayout kept as rootLayout, contains the toolbar_shadow include
        // in slot 2.
        includes.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{2}, new int[]{R.layout.toolbar_shadow});
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 6; slots 0, 1 and 2 bring the count to the 7 passed to mapBindings.
        viewsWithIds.put(R.id.search_view, 3);
        viewsWithIds.put(R.id.divider_view, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
        viewsWithIds.put(R.id.fast_scroller, 6);
    }

    private final FrameLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, a RelativeLayout, goes to the superclass as its third argument, while the
        // FrameLayout in slot 1 is kept below.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (com.futuremind.recyclerviewfastscroll.FastScroller) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.SearchView) bindings[3]
                , (app.databinding.ToolbarShadowBinding2) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        // Both tag clears drop the tags mapBindings used to find these layouts.
        this.rootLayout.setTag(null);
        this.searchContainer.setTag(null);
        // toolbarShadow now sends its rebind requests through this binding.
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        toolbarShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in toolbarShadow counts too; it is checked after the lock is released.
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before toolbarShadow runs, so an invalidation during that run is kept.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarShadow);
    }
}
