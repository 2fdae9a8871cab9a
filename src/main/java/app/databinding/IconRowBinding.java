/*
 * Binds a row of four icon views held by a root LinearLayout. mapBindings fills five slots, the
 * four icons go up to the parent in its own argument order and the root stays in container, and
 * then the binding is tagged and marked dirty. There is nothing to evaluate, so executeBindings
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class IconRowBinding extends FourImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids 1 to 4 for the icons, slot 0 for the root, so the array size is 5.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.firstIcon, 1);
        viewsWithIds.put(R.id.secondIcon, 2);
        viewsWithIds.put(R.id.thirdIcon, 3);
        viewsWithIds.put(R.id.fourthIcon, 4);
    }
    private long dirtyFlags = -1;
    private final LinearLayout container;

    public IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is not slot order: the first argument is bindings[3], the thirdIcon
        // slot, and the second is bindings[1], the firstIcon slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Root LinearLayout; it must be that type or the cast fails.
        this.container = (LinearLayout) bindings[0];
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
        // Nonzero means work is pending, including the initial -1 and the 1 that invalidateAll
        // writes.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
