/*
 * Concrete binding for a badge layout with no bound expressions. The constructor maps the view
 * tree into four slots, passes the typed views to the superclass and schedules a first rebind. The
 * only state is dirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

public class BadgeLayoutBinding extends ImageRowBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to a slot in the array that mapBindings returns. Slot 0 is the root, so the
        // IDs use slots 1 to 3, and the size passed below is 4.
        sViewsWithIds.put(Ids.badge_row, 1);
        sViewsWithIds.put(Ids.first_badge, 2);
        sViewsWithIds.put(Ids.second_badge, 3);
    }

    // state
    private long dirtyFlags = -1;

    public BadgeLayoutBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
    }
    private BadgeLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (RelativeLayout) objects[0], (LinearLayout) objects[1]
            , (ImageView) objects[2], (ImageView) objects[3]);
        this.root.setTag(null);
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
