/*
 * Binds a RelativeLayout row with an image and a text to the fields of ImageRowBinding2.
 * mapBindings fills a three-slot array from the root and two ids, the private constructor casts
 * the slots, and dirtyFlags records whether invalidateAll has asked for a rebind that
 * executeBindings has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOverlayBinding3 extends ImageRowBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding reports pending work from creation; only 0 means up to date.
     */
    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array
    static {
        includes = null;
        viewIdMap.put(AppResources.Ids.row_image, 1);
        viewIdMap.put(AppResources.Ids.row_text, 2);
    }

    public ImageOverlayBinding3(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 for the RelativeLayout root, 1 for row_image, 2 for row_text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includes, viewIdMap));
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ImageOverlayBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        // rootLayout is slot 0 as passed to ImageRowBinding2; its plain tag is cleared after
        // mapping, and setRootTag then links the root view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
