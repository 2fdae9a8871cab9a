/*
 * Concrete binding for a layout that shares its first five view IDs with ProfileCardBinding and
 * adds a search input, a result RecyclerView and a confirm button. It has no bound expressions.
 * The constructor maps nine slots into RecyclerEditBinding and schedules a rebind, and dirtyFlags
 * records a pending rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.Ids;

public class SearchListBinding extends RecyclerEditBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.divider, 1);
        sViewsWithIds.put(Ids.top_row, 2);
        sViewsWithIds.put(Ids.start_image, 3);
        sViewsWithIds.put(Ids.description, 4);
        sViewsWithIds.put(Ids.end_image, 5);
        sViewsWithIds.put(Ids.search_input, 6);
        sViewsWithIds.put(Ids.result_list, 7);
        sViewsWithIds.put(Ids.confirm_button, 8);
    }

    // state
    private long dirtyFlags = -1;

    public SearchListBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
    }
    private SearchListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are reordered to fit the superclass parameters: 1, then 2, then end_image from 5
        // before start_image from 3. After them come the root from 0, the button from 8, the list
        // from 7, the input from 6 and the description from 4.
        super(bindingComponent, view, 0, (View) objects[1], (LinearLayout) objects[2]
            , (ImageView) objects[5], (ImageView) objects[3], (LinearLayout) objects[0]
            , (Button) objects[8], (RecyclerView) objects[7], (EditText) objects[6]
            , (TextView) objects[4]);
        // footerRow is a superclass field; its tag is cleared before setRootTag attaches this
        // binding.
        this.footerRow.setTag(null);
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
            // Any non-zero value, including the initial -1, reports pending work.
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
