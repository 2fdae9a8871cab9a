/*
 * Binds an app bar layout that includes one toolbar layout, and forwards its refresh work to that
 * toolbar's binding. The public constructor maps the root's views into a two-slot array. The
 * private constructor casts slot 0 to the app bar and slot 1 to the toolbar binding.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own dirtyFlags
 * first and then pass the call to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.Layouts;

public class AppBarToolbarBinding extends AppBarBinding6 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        // The app bar in slot 0 includes "toolbar_default", and that layout's binding lands in
        // slot 1.
        includes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{Layouts.toolbarDefault});
        viewsWithIds = null;
    }

    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first clears it.
     */
    private long dirtyFlags = -1;

    public AppBarToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        if (toolbarLayout.hasPendingBindings()) { return true; }
        return false;
    }

    @Override public void invalidateAll() {
        // This overwrites any earlier value with 2; the toolbar binding keeps its own flags and is
        // invalidated on the next line.
        synchronized (this) { dirtyFlags = 2; }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    private AppBarToolbarBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout)bindings[0],
                (LottieToolbarBinding)bindings[1]);
        this.appBarLayout.setTag(null);
        this.setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
}
