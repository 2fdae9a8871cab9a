/*
 * Concrete binding for three texts inside a root LinearLayout, with no bound expressions. The
 * constructor maps four slots, passes the texts to ThreeTextBinding, keeps the root and schedules
 * a rebind. dirtyFlags records pending work until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

public class TripleTextBinding extends ThreeTextBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // IDs are numbered in reverse order, with third_text at slot 1 and first_text at slot 3.
        sViewsWithIds.put(Ids.third_text, 1);
        sViewsWithIds.put(Ids.second_text, 2);
        sViewsWithIds.put(Ids.first_text, 3);
    }
    // views
    private final LinearLayout rootLayout;

    // state
    private long dirtyFlags = -1;

    public TripleTextBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
    }
    private TripleTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed as 3, 2, 1, so the first superclass parameter gets first_text and the
        // last gets third_text.
        super(bindingComponent, view, 0, (TextView) objects[3], (TextView) objects[2]
            , (TextView) objects[1]);
        // Slot 0 is the root layout, which is kept here.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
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
