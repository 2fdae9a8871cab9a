/*
 * Builds the data binding for an AppBarLayout root whose layout includes toolbar_transparent. The
 * public constructor first lets mapBindings fill a two-slot array, with the root at slot 0 and the
 * included toolbar's binding at slot 1, then hands that array to the private constructor. The
 * private constructor passes both slots to AppBarBinding, links the included binding as a child,
 * tags the root and schedules a first rebind. This binding has no expressions of its own, so
 * rebinding only clears its flags and forwards to the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import databinding.ToolbarTransparentBinding;

public class AppBarLayoutBinding extends AppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The view at slot 0 holds one include, layout toolbar_transparent, and mapBindings stores
        // that include's binding in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{ R.layout.toolbar_transparent});
        sViewsWithIds = null;
    }

    public AppBarLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppBarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (ToolbarTransparentBinding) bindings[1]
            );
        this.appBarLayout.setTag(null);
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2
     * before any rebind runs.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field given to super, the invalidate bit is 0x2, one place above
                // that field's bit.
                dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }
}
