/*
 * Binds a pager screen from five slots: a CoordinatorLayout in slot 0, a FrameLayout in slot 1, a
 * search layout and a toolbar shadow included into them, and a ViewPager found by id. Construction
 * casts the slots into the superclass and registers both included bindings as contained. It then
 * tags the root and invalidates everything. executeBindings, hasPendingBindings and invalidateAll
 * each handle this binding's own dirty flag first, then the search and shadow bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.R;

public class MainPagerBinding extends CoordinatorPagerBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // app_bar_search is included into slot 0 and lands in slot 2, and toolbar_shadow is
        // included into slot 1 and lands in slot 3. Slot 4 is the ViewPager matched by id.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"app_bar_search"}, new int[]{2}, new int[]{R.layout.app_bar_search});
        includes.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{R.layout.toolbar_shadow});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_pager, 4);
    }

    private final FrameLayout mboundView1;
    private long mDirtyFlags = -1;

    public MainPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private MainPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (SearchBinding) bindings[2],
                (CoordinatorLayout) bindings[0],
                (ToolbarShadowBinding) bindings[3],
                (ViewPager) bindings[4]);
        setContainedBinding(this.search);
        this.coordinator.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.shadow);
        setRootTag(root);
        // Must come last, because it calls invalidateAll on search and shadow.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(search);
        executeBindingsOn(shadow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding makes this one pending too, even after its own flag is
        // cleared.
        if (search.hasPendingBindings()) {
            return true;
        }
        if (shadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 is only ever compared against zero.
            mDirtyFlags = 4;
        }
        search.invalidateAll();
        shadow.invalidateAll();
        requestRebind();
    }

}
