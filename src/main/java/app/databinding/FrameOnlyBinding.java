/*
 * Binding for a layout whose only view is a root FrameLayout and which has no bound expressions.
 * The constructor maps one slot, keeps that frame and schedules a rebind, and dirtyFlags records
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class FrameOnlyBinding extends BaseDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No IDs are mapped, so mapBindings fills only slot 0, which is the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootFrame;
    // state
    private long dirtyFlags = -1;

    public FrameOnlyBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 1, sIncludes, sViewsWithIds));
    }

    private FrameOnlyBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // BaseDataBinding receives no views; the frame is held only in this class.
        super(bindingComponent, view, 0);
        this.rootFrame = (FrameLayout) objects[0];
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
