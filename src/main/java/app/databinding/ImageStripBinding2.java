/*
 * Builds the data binding for a LinearLayout strip of six ImageViews found by ID. mapBindings
 * fills seven slots: the root at 0 and the images at 1 to 6. The private constructor passes the
 * six images to ImageStripBinding and keeps the root in a field of its own. There are no includes
 * or expressions, so rebinding only clears one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageStripBinding2 extends ImageStripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs map in strip order, so strip_image_first is slot 1 and strip_image_sixth is slot 6;
        // with the root at slot 0 that makes seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.strip_image_first, 1);
        sViewsWithIds.put(R.id.strip_image_second, 2);
        sViewsWithIds.put(R.id.strip_image_third, 3);
        sViewsWithIds.put(R.id.strip_image_fourth, 4);
        sViewsWithIds.put(R.id.strip_image_fifth, 5);
        sViewsWithIds.put(R.id.strip_image_sixth, 6);
    }

    public ImageStripBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImageStripBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: all six share a type, so reordering these arguments would swap images
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // The root has no superclass parameter, so it is read from slot 0 into this class's own
        // field.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    /**
     * Declared below the constructor that assigns it; as a final instance field it must be set
     * exactly once there.
     */
    private final android.widget.LinearLayout container;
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
                // Zero local fields, so the invalidate bit is 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
