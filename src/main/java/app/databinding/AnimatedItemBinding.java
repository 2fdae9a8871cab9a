/*
 * Attaches this row layout's views to the fields of its parent binding class. The public
 * constructor has mapBindings walk the root into a six-slot array, and the private one casts each
 * slot to its widget type, passes them up, tags the root and marks the binding dirty. With no
 * variables or expressions, a binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class AnimatedItemBinding extends LottieRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its array slot; slot 0 is the root, so ids take 1 to 5 and mapBindings
     * gets a size of 6.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.labelContainer, 1);
        viewsWithIds.put(R.id.promptText, 2);
        viewsWithIds.put(R.id.promptIcon, 3);
        viewsWithIds.put(R.id.actionText, 4);
        viewsWithIds.put(R.id.lottieView, 5);
    }
    /**
     * -1 sets every bit, so a new binding reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1;

    public AnimatedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private AnimatedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; bindings[5] is the
        // lottieView slot from the table above.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears this view's tag once mapping is done; setRootTag then stores this binding on the
        // root.
        this.actionContainer.setTag(null);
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
            // Any nonzero value makes hasPendingBindings return true; requestRebind then schedules
            // executeBindings, which sets it back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
