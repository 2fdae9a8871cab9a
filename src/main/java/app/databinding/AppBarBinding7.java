/*
 * Builds the app bar binding from an inflated layout. The public constructor has mapBindings fill
 * a seven-slot array from the root and the id table, and the private one casts each slot and hands
 * the views to the parent class. The constructor then marks the binding dirty. executeBindings,
 * hasPendingBindings and invalidateAll share dirtyFlags under a lock on this object, and a pass
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class AppBarBinding7 extends ToolbarProgressBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root, so the six ids use slots 1 to 6, giving the array size of 7.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.leftIconView, 2);
        viewsWithIds.put(R.id.rightIconView, 3);
        viewsWithIds.put(R.id.titleTextView, 4);
        viewsWithIds.put(R.id.subtitleTextView, 5);
        viewsWithIds.put(R.id.progressBar, 6);
    }
    private long dirtyFlags = -1;

    public AppBarBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private AppBarBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is cast to AppBarLayout, so the layout's root must be that
        // type or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Drops the tag on appBar after mapping; setRootTag below puts this binding on the root
        // view instead.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag under the same lock that
        // invalidateAll and hasPendingBindings use.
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
