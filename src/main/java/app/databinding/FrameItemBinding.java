/*
 * Binds a layout made of a root LinearLayout around one id-tagged frame. mapBindings fills two
 * slots, the frame goes to the parent class and the root stays in container, and the constructor
 * then marks the binding dirty. A pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class FrameItemBinding extends FrameBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * One id, slot 1; the root takes slot 0, so mapBindings is given 2.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.frame, 1);
    }
    private long dirtyFlags = -1;
    /**
     * The root from bindings[0], which the parent constructor does not take.
     */
    private final LinearLayout container;

    public FrameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private FrameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping so only the binding set by setRootTag stays on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks work pending and asks for a rebind; the following executeBindings puts the flag
        // back to 0.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
