/*
 * Connects a card layout's views to its parent binding class. mapBindings collects the root plus
 * five id-tagged views into six slots, the private constructor casts and passes them up in the
 * parent's order, then tags the root and requests a rebind. All state is the dirtyFlags value,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class CardBinding extends DualIconBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table; ids fill slots 1 to 5 and slot 0 is the root, hence the array size of 6.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.overlayFrame, 1);
        viewsWithIds.put(R.id.primaryIcon, 2);
        viewsWithIds.put(R.id.primaryLabel, 3);
        viewsWithIds.put(R.id.secondaryLabel, 4);
        viewsWithIds.put(R.id.secondaryIcon, 5);
    }
    private long dirtyFlags = -1;

    public CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] must be a FrameLayout, and overlayFrame in slot 1 is one as
        // well; a different widget in the layout makes these casts throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Removes the view tag on footerContainer after mapping.
        this.footerContainer.setTag(null);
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
            // The flag is read under the lock that invalidateAll writes it under, so a concurrent
            // invalidateAll is seen.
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
