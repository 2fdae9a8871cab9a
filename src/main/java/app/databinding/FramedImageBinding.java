/*
 * Binds a FrameLayout overlay layout with an icon, a linear layout, a text view, an inner frame
 * and a nested image layout, handing them to OverlayBinding. There are no include tags, so the
 * nested layout is found by its id like any other view and wrapped into its own binding here. The
 * dirty flag is the only local state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

public class FramedImageBinding extends OverlayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.included_image, 1);
        sViewsWithIds.put(Ids.frame_layout, 2);
        sViewsWithIds.put(Ids.linear_layout, 3);
        sViewsWithIds.put(Ids.text_view, 4);
        sViewsWithIds.put(Ids.icon_view, 5);
    }

    public FramedImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FramedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When no view with the nested layout's id is found, slot 1 stays null and the superclass
        // receives null instead of the result of ItemImageBinding3.bind.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[3], bindings[1] != null ? ItemImageBinding3.bind((View) bindings[1]) : null, (TextView) bindings[4], (FrameLayout) bindings[2], (FrameLayout) bindings[0]);
        this.overlayLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
