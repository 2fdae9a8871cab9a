/*
 * Binds a frame that contains one image, and executeBindings only clears the flags, so each pass
 * does no view work. The private constructor gives the image from slot 1 to the superclass and
 * keeps the root frame from slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageFrameBindingImpl extends ImageOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is looked up by id; the frame is the root and takes slot 0.
        sViewsWithIds.put(AppResources.Ids.frameImage, 1);
    }

    private long dirtyFlags = -1L;
    private final FrameLayout frame;

    public ImageFrameBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the full-rebind flag because the superclass is told there are no local
            // fields.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    private ImageFrameBindingImpl(DataBindingComponent bindings, View root, Object[] values) {
        super(bindings, root, 0, (ImageView) values[1]);

        frame = (FrameLayout) values[0];
        // Clears the frame's binding tag so that setRootTag can mark it with this binding.
        frame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
