/*
 * Binds a row of a label and a checkbox. mapBindings fills three slots: the superclass gets the
 * checkbox and the label, and the root RelativeLayout stays here. With no variables to bind,
 * dirtyFlags is the only state; invalidateAll sets it to 1 and asks for a rebind, and
 * executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckBoxRowBinding extends CheckableItemBinding2 {
    
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsSparse = new SparseIntArray();
    static {
        viewIdsSparse.put(AppResources.Ids.optionLabel, 1);
        viewIdsSparse.put(AppResources.Ids.optionCheckBox, 2);
    }
    private android.widget.RelativeLayout rootLayout;
    /**
     * -1 leaves a rebind pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public CheckBoxRowBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, includedLayouts, viewIdsSparse));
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
    private CheckBoxRowBinding(DataBindingComponent bindings, View root, Object[] localFieldObjects) {
        // Slot 2, the CheckBox, is passed before slot 1, the TextView. localFieldCount is 0.
        super(bindings, root, 0
            , (android.widget.CheckBox) localFieldObjects[2]
            , (android.widget.TextView) localFieldObjects[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) localFieldObjects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
