/*
 * Binds a header-style row: two icons and three texts inside a root LinearLayout. mapBindings
 * fills six slots, the private constructor casts slots 1 to 5 for the parent and slot 0 for
 * container, then tags the root and requests a rebind. dirtyFlags is the only state, cleared by
 * executeBindings and set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class ImageTextBinding4 extends ItemHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 5 and the root is slot 0, so mapBindings is given 6.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.labelText, 1);
        viewsWithIds.put(R.id.startIcon, 2);
        viewsWithIds.put(R.id.endIcon, 3);
        viewsWithIds.put(R.id.valueText, 4);
        viewsWithIds.put(R.id.hintText, 5);
    }
    /**
     * -1 leaves every bit set, so the binding counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1;
    private final LinearLayout container;

    public ImageTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ImageTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's order; for example, the first is bindings[2], the
        // startIcon slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.container = (LinearLayout) bindings[0];
        // Removes the root's tag after mapping, ahead of setRootTag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass just clears the flag under the shared lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
