/*
 * Binds an app bar layout to a data-binding object with no expressions of its own; the layout
 * holds an included toolbar layout and a tab layout. The public constructor has mapBindings walk
 * the root into a 3-slot array, using the static include and id tables to choose slots. The
 * private constructor then hands those slots to the superclass. Rebinding only tracks a local
 * dirty flag and forwards execute, pending and invalidate calls to the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.R;

public class AppBarTabLayoutBinding extends TabBarBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        // The root view at slot 0 includes toolbar_default, and that layout's binding is stored in
        // slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[] {"toolbar_default"},
                new int[] {1},
                new int[] {R.layout.toolbar_default});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    public AppBarTabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        if (toolbarInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, the bit just above the single local field declared to the super
            // constructor. Any nonzero value keeps hasPendingBindings true until executeBindings
            // clears it.
            this.dirtyFlags = 2;
        }

        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * mapBindings always puts the root at slot 0. Slot 1 is the included toolbar binding and slot
     * 2 is the view with id tab_layout, so each cast must match that layout.
     */
    private AppBarTabLayoutBinding(DataBindingComponent bindingComponent, final View _root, final Object[] bindings) {
        super(bindingComponent, _root, 1, (AppBarLayout) bindings[0], (TabLayout) bindings[2], (LottieToolbarBinding) bindings[1]);

        appBar.setTag(null);
        setContainedBinding(toolbarInclude);
        setRootTag(_root);
        // Runs last, so the first rebind is requested only after the include is linked and the
        // root is tagged.
        invalidateAll();
    }
}
