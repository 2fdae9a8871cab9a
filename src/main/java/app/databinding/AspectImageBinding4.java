/*
 * Binds a layout with no binding expressions and no includes, handing its views to
 * AspectImageBinding3 in that class's own parameter order. mapBindings places the root FrameLayout
 * in slot 0 and five id-tagged views in slots 1 to 5. The only state is a dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

import io.zenvelin.presentation.base.widget.AspectRatioImageView;

public class AspectImageBinding4 extends AspectImageBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.first_icon, 1);
        sViewsWithIds.put(Ids.caption, 2);
        sViewsWithIds.put(Ids.frame_layout, 3);
        sViewsWithIds.put(Ids.image, 4);
        sViewsWithIds.put(Ids.second_icon, 5);
    }

    public AspectImageBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AspectImageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AspectRatioImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[0]);
        // Clears the layout tag that mapBindings used to find the root, now that the view is
        // bound.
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
