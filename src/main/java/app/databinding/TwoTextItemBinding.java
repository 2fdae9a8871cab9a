/*
 * Binds a two-text item. mapBindings fills a three-slot array with the LinearLayout root in slot
 * 0, the subtitle in slot 1 and the title in slot 2. The constructor passes the title and then the
 * subtitle to the base class. With no includes and no observed fields, the binding methods only
 * set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R2;

public class TwoTextItemBinding extends TitleSubtitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.ResourceIds.itemSubtitle, 1);
        sViewsWithIds.put(R2.ResourceIds.itemTitle, 2);
    }

    // views
    private final LinearLayout mContainer;

    private long mDirtyFlags = -1L;

    public TwoTextItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private TwoTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, mapped from the title id, is passed first, and slot 1, from the subtitle id,
        // second.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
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
            // Any non-zero value makes hasPendingBindings return true until executeBindings clears
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
