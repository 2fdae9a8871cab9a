/*
 * Binds a layout of two linear layouts, a frame and two texts inside a root relative layout, and
 * executeBindings only clears the flags. mapBindings fills six slots, and the private constructor
 * passes all of them to the superclass, so this class keeps no view fields of its own.
 * hasPendingBindings reports true only before the first pass and after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KeypadBindingImpl extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5; the root relative layout is slot 0.
        sViewsWithIds.put(AppResources.Ids.keypadInnerLayout, 1);
        sViewsWithIds.put(AppResources.Ids.keypadFrame, 2);
        sViewsWithIds.put(AppResources.Ids.keypadLabel, 3);
        sViewsWithIds.put(AppResources.Ids.keypadValue, 4);
        sViewsWithIds.put(AppResources.Ids.keypadOuterLayout, 5);
    }

    private long dirtyFlags = -1L;

    public KeypadBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is bit 0, the only flag bit when the superclass is given zero local fields.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    private KeypadBindingImpl(DataBindingComponent bindings, View root, Object[] values) {
        // Follows the superclass's parameter order: the linear layout from slot 5 goes first and
        // the root from slot 0 goes last.
        super(bindings, root, 0, (LinearLayout) values[5],
                (LinearLayout) values[1], (TextView) values[4],
                (TextView) values[3], (FrameLayout) values[2],
                (RelativeLayout) values[0]);

        // Clears the binding tag on the superclass's container view; setRootTag then tags the root
        // with this binding.
        container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
