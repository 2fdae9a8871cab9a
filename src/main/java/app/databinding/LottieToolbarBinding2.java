/*
 * Builds the data binding for a Toolbar root holding a progress bar and a Lottie animation view
 * found by ID. mapBindings fills three slots, and the private constructor passes them to
 * LottieToolbarBinding with zero local fields. Rebinding only clears one dirty bit, since there
 * are no includes or expressions.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LottieToolbarBinding2 extends LottieToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // toolbar_progress is slot 1 and animation_view is slot 2; the root Toolbar is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_progress, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
    }

    public LottieToolbarBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LottieToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the animation view
        // (slot 2), then the Toolbar root (slot 0), then the progress bar (slot 1).
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the root's tag once mapBindings has located it.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Zero local fields give an invalidate bit of 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
