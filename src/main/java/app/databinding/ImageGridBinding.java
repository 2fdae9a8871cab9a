/*
 * Binds a grid item with no includes or expressions; it has an aspect-ratio image, two icons and
 * an inner frame. mapBindings fills five slots from the id table, with the root frame at slot 0,
 * and the private constructor passes all five to the superclass. Rebinding only toggles a local
 * dirty flag, and executeBindings has nothing else to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.R;
import io.zenvelin.presentation.base.widget.AspectRatioImageView;

public class ImageGridBinding extends AspectImageBinding5 {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_frame, 1);
        sViewsWithIds.put(R.id.aspect_image_view, 2);
        sViewsWithIds.put(R.id.secondary_icon, 3);
        sViewsWithIds.put(R.id.primary_icon, 4);
    }

    public ImageGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is bit 0, the flag used when no local fields are declared; nonzero keeps
            // hasPendingBindings true.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    private ImageGridBinding(DataBindingComponent bindingComponent, final View _root, final Object[] bindings) {
        // Arguments follow the superclass parameter order: the image from slot 2, the primary icon
        // from 4, the secondary icon from 3, the image frame from 1 and the root from 0. Each cast
        // must match the view type in the layout.
        super(bindingComponent, _root, 0, (AspectRatioImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3], (FrameLayout) bindings[1], (FrameLayout) bindings[0]);

        // Clears the slot-lookup tag on footerContainer before the root is tagged with this
        // binding.
        footerContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
