/*
 * Binds a frame layout that holds one image, and keeps a single-bit dirty state. The public
 * constructor maps two slots: the frame at 0 and Ids.frameImage at 1. The private constructor
 * passes the image up, keeps the frame privately, and marks everything dirty. executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;

public class ImageFrameBinding extends ImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 must stay below the size 2 given to mapBindings, which keeps slot 0 for the
        // frame.
        viewsWithIds.put(Ids.frameImage, 1);
    }

    private long dirtyFlags = -1;
    private final FrameLayout container;

    public ImageFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0;}
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1;}
        requestRebind();
    }

    private ImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1]);
        this.container = (FrameLayout)bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
