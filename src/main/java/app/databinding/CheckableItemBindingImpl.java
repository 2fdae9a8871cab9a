/*
 * Binds a layout whose RelativeLayout root holds a label and a check box and has no variables, so
 * the binding work only sets and clears a dirty flag. The public constructor scans the root view
 * once into a three-slot array. The private constructor passes the widgets to the superclass,
 * clears the root's tag, records this binding on the root and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AppResources;

public class CheckableItemBindingImpl extends CheckableItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table means the layout pulls in no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot its view lands in: the root takes slot 0, the label slot
        // 1 and the check box slot 2, which is why mapBindings below asks for 3 slots.
        sViewsWithIds.put(AppResources.Ids.itemLabel, 1);
        sViewsWithIds.put(AppResources.Ids.itemCheckBox, 2);
    }
    /**
     * Starts with every bit set so the binding counts as pending; invalidateAll at the end of the
     * constructor replaces this with 0x1, and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;
    public CheckableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked. The casts follow the
        // superclass parameter order, check box (slot 2) before label (slot 1), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions, so a binding pass only clears the flag, under the same
        // lock that invalidateAll uses.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
