/*
 * Binds a row layout built from RelativeLayouts, ImageViews, TextViews, an EditText and a
 * CheckBox. mapBindings fills twelve slots: slot 0, the root LinearLayout, is kept here, and slots
 * 1 to 11 go to ListItemBinding3 in that class's parameter order. No variables are bound, so
 * dirtyFlags alone says whether executeBindings must run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckableRowBinding2 extends ListItemBinding3 {
    
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Ids are mapped to slots 1 to 11. The root is slot 0 and needs no id entry.
     */
    private static final SparseIntArray viewIdsSparse = new SparseIntArray();
    static {
        viewIdsSparse.put(AppResources.Ids.titleText, 1);
        viewIdsSparse.put(AppResources.Ids.toggleRow, 2);
        viewIdsSparse.put(AppResources.Ids.toggleIcon, 3);
        viewIdsSparse.put(AppResources.Ids.subtitleText, 4);
        viewIdsSparse.put(AppResources.Ids.actionRow, 5);
        viewIdsSparse.put(AppResources.Ids.actionIcon, 6);
        viewIdsSparse.put(AppResources.Ids.actionText, 7);
        viewIdsSparse.put(AppResources.Ids.inputRow, 8);
        viewIdsSparse.put(AppResources.Ids.inputField, 9);
        viewIdsSparse.put(AppResources.Ids.inputIcon, 10);
        viewIdsSparse.put(AppResources.Ids.rowCheckBox, 11);
    }
    private android.widget.LinearLayout rootLayout;
    /**
     * -1 marks a rebind as pending from construction. invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public CheckableRowBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 12, includedLayouts, viewIdsSparse));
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
    private CheckableRowBinding2(DataBindingComponent bindings, View root, Object[] localFieldObjects) {
        // Arguments follow the superclass parameter list, not the slot order. For example, slot
        // 11, the CheckBox, comes fourth and slot 1 comes eighth. Each cast must match the view
        // type at its slot, or construction fails with a ClassCastException.
        super(bindings, root, 0
            , (android.widget.RelativeLayout) localFieldObjects[5]
            , (android.widget.ImageView) localFieldObjects[6]
            , (android.widget.TextView) localFieldObjects[7]
            , (android.widget.CheckBox) localFieldObjects[11]
            , (android.widget.RelativeLayout) localFieldObjects[8]
            , (android.widget.ImageView) localFieldObjects[10]
            , (android.widget.EditText) localFieldObjects[9]
            , (android.widget.TextView) localFieldObjects[1]
            , (android.widget.TextView) localFieldObjects[4]
            , (android.widget.RelativeLayout) localFieldObjects[2]
            , (android.widget.ImageView) localFieldObjects[3]
        );
        this.rootLayout = (android.widget.LinearLayout) localFieldObjects[0];
        // Clears the layout-time binding tag from the slot 0 view before setRootTag tags the root
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
