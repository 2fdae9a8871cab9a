/*
 * Binds a screen made of a LinearLayout root, an included app_bar_default layout and a
 * RecyclerView to the fields of RecyclerScreenBinding. The included app bar has its own binding,
 * so each operation here is passed on to it: executeBindings runs its bindings, hasPendingBindings
 * checks it after this binding's own flags, and invalidateAll invalidates it before asking for a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListScreenBinding extends RecyclerScreenBinding {

    /**
     * Sized to the three binding slots; only slot 0, the root, contains an include.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    // Included layout and view id mapped to their slots in the bindings array
    static {
        // The app_bar_default include inside slot 0 goes to slot 1, where mapBindings stores its
        // binding rather than a view.
        includes.setIncludes(0, new String[] {"app_bar_default"},
                new int[] { 1},
                new int[] { AppResources.Layouts.app_bar_default });
        viewIdMap.put(AppResources.Ids.recycler_view, 2);
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: 0 for the root LinearLayout, 1 for the app bar binding, 2 for recycler_view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Carries this pass on to the included app bar so both bindings are updated in the same
        // rebind.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // An invalidated app bar keeps this binding pending even when its own flags are 0.
        if (includedToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarBinding6) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        // Makes this binding the container of the app bar binding, so rebind requests from the app
        // bar are routed through this one.
        setContainedBinding(includedToolbar);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll() calls includedToolbar.invalidateAll(), which must be assigned by then.
        invalidateAll();
    }

}
