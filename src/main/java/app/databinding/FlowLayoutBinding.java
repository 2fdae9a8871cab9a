/*
 * Binds a frame root holding a linear container and a flow layout, with no includes or
 * expressions, so rebinding only sets and clears a dirty flag. mapBindings fills three slots: the
 * root at 0 and the two ids at 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.nex3z.flowlayout.FlowLayout;

import app.R;

public class FlowLayoutBinding extends FlowContainerBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_container, 1);
        sViewsWithIds.put(R.id.flow_layout, 2);
    }

    public FlowLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, bit 0 (value 1) is the only flag in use; it stays set until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    private FlowLayoutBinding(DataBindingComponent bindingComponent, final View _root, final Object[] bindings) {
        // Slots go up in descending order to match the superclass parameters: the flow layout from
        // slot 2, the container from slot 1, then the root frame from slot 0.
        super(bindingComponent, _root, 0, (FlowLayout) bindings[2], (LinearLayout) bindings[1], (FrameLayout) bindings[0]);

        // Clears the slot-lookup tag on frame before the root is tagged with this binding.
        frame.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
