/*
 * Binds a horizontal scroll layout whose root HorizontalScrollView holds a LinearLayout:
 * mapBindings fills two slots, and both go to HorizontalScrollBinding. No variables are bound, so
 * dirtyFlags alone marks a pending rebind; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollChipsBinding extends HorizontalScrollBinding {
    
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Only the LinearLayout is found by id, into slot 1. Slot 0 is the root.
     */
    private static final SparseIntArray viewIdsSparse = new SparseIntArray();
    static {
        viewIdsSparse.put(AppResources.Ids.chipContainer, 1);
    }
    /**
     * -1 makes hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ScrollChipsBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, includedLayouts, viewIdsSparse));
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
    private ScrollChipsBinding(DataBindingComponent bindings, View root, Object[] localFieldObjects) {
        // The root in slot 0 goes to the superclass, so the horizontalScroll cleared below is the
        // inherited field.
        super(bindings, root, 0
            , (android.widget.HorizontalScrollView) localFieldObjects[0]
            , (android.widget.LinearLayout) localFieldObjects[1]
        );
        this.horizontalScroll.setTag(null);
        // setRootTag runs after the tag is cleared, so the root ends up tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

}
