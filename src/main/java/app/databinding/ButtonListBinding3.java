/*
 * Binds a layout of a title, a RecyclerView and a button. mapBindings fills four slots: slots 1 to
 * 3 go to ButtonListBinding2, and the root LinearLayout in slot 0 stays here. No variables are
 * bound, so dirtyFlags alone tracks a pending rebind; invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonListBinding3 extends ButtonListBinding2 {
    
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsSparse = new SparseIntArray();
    static {
        viewIdsSparse.put(AppResources.Ids.listTitle, 1);
        viewIdsSparse.put(AppResources.Ids.itemList, 2);
        viewIdsSparse.put(AppResources.Ids.actionButton, 3);
    }
    private android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ButtonListBinding3(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, includedLayouts, viewIdsSparse));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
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
                dirtyFlags = 1;
        }
        requestRebind();
    }
    private ButtonListBinding3(DataBindingComponent bindings, View root, Object[] localFieldObjects) {
        // Slots are passed in the order 3, 2, 1: the Button, then the RecyclerView, then the
        // TextView. localFieldCount is 0 because no local fields are observed.
        super(bindings, root, 0
            , (android.widget.Button) localFieldObjects[3]
            , (androidx.recyclerview.widget.RecyclerView) localFieldObjects[2]
            , (android.widget.TextView) localFieldObjects[1]
        );
        this.rootLayout = (android.widget.LinearLayout) localFieldObjects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
