/*
 * Binds a detail row layout whose root LinearLayout is kept in this class, since the parent
 * constructor takes only the seven inner views. mapBindings fills eight slots, the private
 * constructor casts slots 1 to 7 for the parent and slot 0 for container, then tags the root and
 * marks the binding dirty. A binding pass only resets dirtyFlags, as there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class CardItemBinding2 extends ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root, so the seven ids use slots 1 to 7 and the array size is 8.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iconView, 1);
        viewsWithIds.put(R.id.keyView, 2);
        viewsWithIds.put(R.id.titleView, 3);
        viewsWithIds.put(R.id.valueView, 4);
        viewsWithIds.put(R.id.noteView, 5);
        viewsWithIds.put(R.id.bottomRuler, 6);
        viewsWithIds.put(R.id.centerRuler, 7);
    }
    /**
     * All bits set at start, so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1;
    /**
     * The root view from bindings[0]; kept here because no parent argument receives it.
     */
    private final LinearLayout container;

    public CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottomRuler and centerRuler, slots 6 and 7, are cast only to View, so any widget type
        // works for them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag stores this binding on it.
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
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
