/*
 * Binds a switch row with three slots: the root RelativeLayout in slot 0, kept here, and the
 * TextView and Switch in slots 1 and 2, passed to SwitchItemBinding. There are no includes and no
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear the local dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class SwitchRowBinding2 extends SwitchItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    // binding indexes of views with ids; this layout includes no other layouts
    static {
        // null tells mapBindings the layout includes nothing, leaving only the two ids and the
        // root to place.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switch_label, 1);
        viewsWithIds.put(R.id.switch_toggle, 2);
    }

    private final RelativeLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public SwitchRowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SwitchRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.Switch) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1, so hasPendingBindings reports true until the requested rebind clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all a pass does, as no view here gets a bound value.
            this.dirtyFlags = 0;
        }
    }
}
