/*
 * Maps an overlay layout of three view slots (one image and two frames) onto PlaceholderBinding,
 * with no data to apply. mapBindings fills slots 1 and 2 by id, and slot 0 has no id entry. The
 * private constructor passes all three slots up by position, and dirtyFlags records a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ImageOverlayBinding extends PlaceholderBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes;
    
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(AppResources.Ids.image_container, 1);
        viewIndexes.put(AppResources.Ids.overlay_image, 2);
    }
    
    private long dirtyFlags = -1;
    
    public ImageOverlayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the two ids in viewIndexes plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }
    
    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both frames are FrameLayout, slot 1 being the image_container id and slot 0 having none,
        // so argument order is all that separates them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[0]
        );
        this.rightFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
