/*
 * Binds a coordinator layout with no binding expressions of its own; it holds an included app bar
 * with tabs, an included toolbar shadow and a view pager. mapBindings fills 5 slots from the
 * static tables. The private constructor hands the two includes and the pager to the superclass
 * and keeps the root and a frame itself. execute, pending and invalidate calls update the local
 * flag and forward to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.R;

public class CoordinatorTabsBinding extends PagerBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long pendingFlags = -1L;
    private final CoordinatorLayout rootLayout;
    private final FrameLayout tabsContainer;

    static {
        // Slot 0 (the root) includes app_bar_tabs into slot 2, slot 1 (a FrameLayout) includes
        // toolbar_shadow into slot 3, and view_pager takes slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[] {"app_bar_tabs"},
                new int[] {2},
                new int[] {R.layout.app_bar_tabs});
        sIncludes.setIncludes(
                1,
                new String[] {"toolbar_shadow"},
                new int[] {3},
                new int[] {R.layout.toolbar_shadow});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public CoordinatorTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }

        executeBindingsOn(appBarInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) return true;
        }

        // Checked only after the local flag; pending work in either include makes the whole
        // binding pending.
        if (appBarInclude.hasPendingBindings()) return true;
        if (headerInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, just above the two local-field bits reserved by passing 2 to the super
            // constructor.
            this.pendingFlags = 4;
        }

        appBarInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    private CoordinatorTabsBinding(DataBindingComponent bindingComponent, final View _root, final Object[] bindings) {
        // Slot 2 is cast to TabBarBinding and slot 3 to PlainViewBinding, so the included layouts
        // must yield bindings of those types or the casts throw.
        super(bindingComponent, _root, 2, (TabBarBinding) bindings[2], (PlainViewBinding) bindings[3], (ViewPager) bindings[4]);

        // Each include is linked before invalidateAll at the end, so the first rebind reaches
        // both.
        setContainedBinding(appBarInclude);
        rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag the data-binding layout processing put on this view for slot lookup; the
        // frame at slot 1 gets the same treatment.
        rootLayout.setTag(null);
        tabsContainer = (FrameLayout) bindings[1];
        tabsContainer.setTag(null);
        setContainedBinding(headerInclude);
        setRootTag(_root);
        invalidateAll();
    }
}
