/*
 * Binds a relative layout that holds a text view and two image views, keeping only a one-bit dirty
 * flag. mapBindings fills four slots: the root at 0 and the three id-mapped views at 1 to 3. The
 * private constructor passes them up as start image, end image and then text, which is not slot
 * order. It ends with invalidateAll, so a rebind is requested as soon as the binding exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;

public class ImageOverlayBinding2 extends ImageTextBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.overlayText, 1);
        viewsWithIds.put(Ids.overlayStartImage, 2);
        viewsWithIds.put(Ids.overlayEndImage, 3);
    }

    private long dirtyFlags = -1;
    private final RelativeLayout root;

    public ImageOverlayBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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

    private ImageOverlayBinding2(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The argument order follows the superclass signature: slot 2, then slot 3, then slot 1. A
        // swap would mix up the two images or fail the TextView cast.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[3],
                (TextView)bindings[1]);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
