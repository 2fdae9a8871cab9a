/*
 * Binds a list-item layout with a root FrameLayout, an inner FrameLayout, a LinearLayout, an
 * ImageView and three TextViews. Six ids map to slots 1–6 of a seven-slot array filled by
 * mapBindings, with the root at slot 0. The private constructor passes those slots in the
 * superclass's parameter order, which differs from slot order. No expressions are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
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
import androidx.databinding.ViewDataBinding;

import app.resources.R2;

public class CategoryListItemBinding extends ImageCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indices must stay in step with the casts in the private constructor. A mismatch
        // either puts a view under the wrong field or fails the cast at runtime.
        sViewsWithIds.put(R2.ResourceIds.categoryLayout, 1);
        sViewsWithIds.put(R2.ResourceIds.contentFrame, 2);
        sViewsWithIds.put(R2.ResourceIds.categoryTitle, 3);
        sViewsWithIds.put(R2.ResourceIds.categorySubtitle, 4);
        sViewsWithIds.put(R2.ResourceIds.categoryIcon, 5);
        sViewsWithIds.put(R2.ResourceIds.categoryDescription, 6);
    }
    private long mDirtyFlags = -1;

    public CategoryListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CategoryListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. For
        // example, slot 5 (an ImageView) comes second and slot 0 comes last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[5]
                , (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[2]
                , (FrameLayout) bindings[0]);
        // Clears rightFrame's tag before setRootTag records this binding on the root view.
        this.rightFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
