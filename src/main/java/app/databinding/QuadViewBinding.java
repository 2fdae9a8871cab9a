/*
 * Binds a LinearLayout holding three plain views and passes all four to ThreeViewBinding. The
 * three views are mapped by id into slots 1 to 3, with the root in slot 0. The layout has no
 * expressions, so the binding's only work is the dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

public class QuadViewBinding extends ThreeViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.first_view, 1);
        sViewsWithIds.put(Ids.second_view, 2);
        sViewsWithIds.put(Ids.third_view, 3);
    }

    private long mDirtyFlags = -1L;

    public QuadViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QuadViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (View) bindings[1], (View) bindings[2], (View) bindings[3]);
        // The container is slot 0, the root, so this clears the tag mapBindings used to find it.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 is enough for hasPendingBindings to return true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
