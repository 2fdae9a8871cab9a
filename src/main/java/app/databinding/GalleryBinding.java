/*
 * Binds an image viewer layout made of a GestureImageView, an ImageView, a chip group and a
 * caption area of two SmartTextViews inside nested layouts. mapBindings fills eight slots: slot 0,
 * the root FrameLayout, stays in rootLayout2, and the other seven go to ImageChipBinding. No
 * variables are bound, so the only state is dirtyFlags, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GalleryBinding extends ImageChipBinding {
    
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Each id maps to its slot, 1 to 7. Slot 0 is the root.
     */
    private static final SparseIntArray viewIdsSparse = new SparseIntArray();
    static {
        viewIdsSparse.put(AppResources.Ids.galleryIcon, 1);
        viewIdsSparse.put(AppResources.Ids.mainImage, 2);
        viewIdsSparse.put(AppResources.Ids.captionContainer, 3);
        viewIdsSparse.put(AppResources.Ids.captionLayout, 4);
        viewIdsSparse.put(AppResources.Ids.captionTitle, 5);
        viewIdsSparse.put(AppResources.Ids.captionText, 6);
        viewIdsSparse.put(AppResources.Ids.chipGroup, 7);
    }
    private android.widget.FrameLayout rootLayout2;
    /**
     * Starts at -1 so a binding pass stays pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public GalleryBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, includedLayouts, viewIdsSparse));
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
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    private GalleryBinding(DataBindingComponent bindings, View root, Object[] localFieldObjects) {
        // Each cast must match the view at its slot. The superclass takes the slots in the order
        // 7, 2, 4, 1, 6, 5, 3, with localFieldCount 0.
        super(bindings, root, 0
            , (com.google.android.material.chip.ChipGroup) localFieldObjects[7]
            , (com.alexvasilkov.gestures.views.GestureImageView) localFieldObjects[2]
            , (android.widget.LinearLayout) localFieldObjects[4]
            , (android.widget.ImageView) localFieldObjects[1]
            , (io.zenvelin.utils.SmartTextView) localFieldObjects[6]
            , (io.zenvelin.utils.SmartTextView) localFieldObjects[5]
            , (android.widget.RelativeLayout) localFieldObjects[3]
        );
        this.rootLayout2 = (android.widget.FrameLayout) localFieldObjects[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
