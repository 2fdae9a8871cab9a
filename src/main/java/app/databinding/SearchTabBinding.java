/*
 * Binds an AppBarLayout root and passes its views to SearchBinding: a FrameLayout that includes
 * toolbar_default, plus a search view, a container and a tab layout. The toolbar include is
 * registered as a contained binding. executeBindings, hasPendingBindings and invalidateAll each
 * deal with the local dirty flag and then forward to that include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;
import app.databinding.Layouts;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class SearchTabBinding extends SearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(6);
        // The include lives inside the FrameLayout at index 1, not the root, and its binding is
        // placed in slot 2; ids fill slots 3 to 5.
        sIncludes.setIncludes(1, new String[]{"toolbar_default"}, new int[]{2}, new int[]{Layouts.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.search_view, 3);
        sViewsWithIds.put(Ids.container, 4);
        sViewsWithIds.put(Ids.tab_layout, 5);
    }

    public SearchTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include at slot 2 is cast to LottieToolbarBinding, so the toolbar_default layout
        // must produce a binding of that type or the cast throws.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[0], (LinearLayout) bindings[4], (SimpleSearchView) bindings[3], (TabLayout) bindings[5], (LottieToolbarBinding) bindings[2], (FrameLayout) bindings[1]);
        this.appBarLayout.setTag(null);
        this.setContainedBinding(this.toolbarInclude);
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the first bit above the single local field declared in the super
            // call.
            this.mDirtyFlags = 2L;
        }

        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }
}
