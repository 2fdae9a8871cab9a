/*
 * Binds an image-and-text row. mapBindings fills a three-slot array: slot 0 is the root
 * RelativeLayout, and slots 1 and 2 are the icon and text from the id table. The constructor
 * passes these to the base class. The row observes nothing, so the binding methods only set and
 * clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R2;

public class ItemLayoutBinding extends ImageTextRowBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.ResourceIds.rowIcon, 1);
        sViewsWithIds.put(R2.ResourceIds.rowText, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemLayoutBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the root's mapping tag, then stores this binding as the root's tag before marking
        // everything dirty.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 1 is the only flag value this class sets, since there are no local fields.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
