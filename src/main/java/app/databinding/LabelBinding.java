/*
 * Binds a layout that is a single TextView: mapBindings fills one slot, the root, and it goes to
 * TextOnlyBinding3 as label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LabelBinding extends TextOnlyBinding3 {
    
    private static final IncludedLayouts includedLayouts = null;
    /**
     * With a slot count of 1 and no id map, the array from mapBindings holds only the root view.
     */
    private static final SparseIntArray viewIdsSparse = null;
    /**
     * -1 leaves a rebind pending. invalidateAll sets 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public LabelBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, includedLayouts, viewIdsSparse));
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
    private LabelBinding(DataBindingComponent bindings, View root, Object[] localFieldObjects) {
        super(bindings, root, 0
            , (android.widget.TextView) localFieldObjects[0]
        );
        // label is the root itself, so clearing its tag and then calling setRootTag leaves the
        // root tagged with this binding.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
