/*
 * Binds a layout whose root LinearLayout holds an included app_bar_default layout and a recycler
 * view, handing both to RecyclerBinding. mapBindings fills a three-slot array from the two static
 * tables, and the constructor registers the app bar as a contained binding. Each rebind, pending
 * check and invalidation handles the local dirty flag first and then forwards to that app bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.Ids;
import app.databinding.Layouts;

public class AppBarListBinding2 extends RecyclerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout linearLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(3);
        // The include sits directly under the root (view index 0) and its binding lands in slot 1,
        // while the recycler's id puts it in slot 2.
        sIncludes.setIncludes(0, new String[]{"app_bar_default"}, new int[]{1}, new int[]{Layouts.app_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.recycler_view, 2);
    }

    public AppBarListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppBarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarBinding6) bindings[1], (RecyclerView) bindings[2]);
        // Registers the app bar as contained, so its rebind requests go through this binding.
        this.setContainedBinding(this.appBar);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.appBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; the value 2 is the first bit above the one
            // local field declared in the super call.
            this.mDirtyFlags = 2L;
        }

        this.appBar.invalidateAll();
        this.requestRebind();
    }
}
