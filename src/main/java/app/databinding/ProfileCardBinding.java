/*
 * Concrete binding for a card with a divider, a top row, two images, a description, a title and a
 * confirm button, with no bound expressions. The constructor maps eight slots into
 * ButtonBarBinding and schedules a rebind. dirtyFlags records a pending rebind until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

public class ProfileCardBinding extends ButtonBarBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.divider, 1);
        sViewsWithIds.put(Ids.top_row, 2);
        sViewsWithIds.put(Ids.start_image, 3);
        sViewsWithIds.put(Ids.description, 4);
        sViewsWithIds.put(Ids.end_image, 5);
        sViewsWithIds.put(Ids.title_text, 6);
        sViewsWithIds.put(Ids.confirm_button, 7);
    }

    // state
    private long dirtyFlags = -1;

    public ProfileCardBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, sIncludes, sViewsWithIds));
    }
    private ProfileCardBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are reordered to fit the superclass parameters: the divider comes from slot 1 and
        // the row from 2, then end_image from 5 before start_image from 3. After them come the
        // root from 0, the button from 7, the title from 6 and the description from 4.
        super(bindingComponent, view, 0, (View) objects[1], (LinearLayout) objects[2]
            , (ImageView) objects[5], (ImageView) objects[3], (LinearLayout) objects[0]
            , (Button) objects[7], (TextView) objects[6], (TextView) objects[4]);
        // contentRow is a superclass field; its tag is cleared before setRootTag attaches this
        // binding to the root.
        this.contentRow.setTag(null);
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
