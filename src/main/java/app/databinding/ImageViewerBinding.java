/*
 * Binds an image viewer layout of eight slots: the root FrameLayout stays here, and slots 1 to 7,
 * one of them the toolbar_translucent include in slot 2, go to GestureImageBinding5. The
 * constructor registers overlayHolder as a contained binding and ends with invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings each handle the local dirtyFlags and then
 * repeat the step on overlayHolder, so one rebind covers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ImageViewerBinding extends GestureImageBinding5 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    // included layouts and the binding indexes of views with ids
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Parent slot 1, the FrameLayout passed last to the superclass, contains the
        // toolbar_translucent include in slot 2.
        includes.setIncludes(1, new String[]{"toolbar_translucent"}, new int[]{2}, new int[]{R.layout.toolbar_translucent});
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 7; with root slot 0 and slots 1 and 2 the total is the 8 passed to
        // mapBindings.
        viewsWithIds.put(R.id.fourth_image, 3);
        viewsWithIds.put(R.id.gesture_image, 4);
        viewsWithIds.put(R.id.third_image, 5);
        viewsWithIds.put(R.id.second_image, 6);
        viewsWithIds.put(R.id.first_image, 7);
    }

    private final FrameLayout rootLayout;
    /**
     * Every bit is set until invalidateAll in the constructor sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ImageViewerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots in descending order, 7 down to 1: first_image first and
        // parentGroup last.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (com.alexvasilkov.gestures.views.GestureImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (app.databinding.ToolbarProgressBinding2) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; parentGroup's is cleared the same way
        // below.
        this.rootLayout.setTag(null);
        // overlayHolder now sends its rebind requests through this binding.
        setContainedBinding(this.overlayHolder);
        this.parentGroup.setTag(null);
        setRootTag(root);
        // Called last, once overlayHolder is set and registered, since it invalidates that binding
        // too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set; hasPendingBindings stays true until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        overlayHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in overlayHolder also counts; it is checked after the lock is released.
        if (overlayHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before overlayHolder runs, so an invalidation during its run keeps the flag
            // set.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(overlayHolder);
    }
}
