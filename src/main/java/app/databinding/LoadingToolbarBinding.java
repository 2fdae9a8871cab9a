/*
 * Binds a toolbar layout whose root is the Toolbar itself, holding a progress bar and an animation
 * view. mapBindings fills three slots, and the constructor passes them to ToolbarLoadingBinding.
 * No expressions are bound, so the flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingToolbarBinding extends ToolbarLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Ids.toolbar_progress_bar, 1);
        sViewsWithIds.put(AppResources.Ids.toolbar_animation, 2);
    }

    private long dirtyFlags = -1L;

    public LoadingToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                sIncludes, sViewsWithIds));
    }

    private LoadingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the Toolbar comes from bindings[0] rather than from an id entry;
        // this class keeps no separate root field.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
        );
        // Clears the tag on the superclass's toolbar view once mapping is done.
        this.toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
