/*
 * Concrete binding for a card with an icon, a summary container and three texts, with no bound
 * expressions. The constructor maps the tree into six slots, hands five of them to
 * HeaderSummaryBinding and keeps the root itself. dirtyFlags then records whether a rebind is
 * pending, though executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

public class DetailCardBinding extends HeaderSummaryBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.summary_container, 1);
        sViewsWithIds.put(Ids.footer_text, 2);
        sViewsWithIds.put(Ids.icon_image, 3);
        sViewsWithIds.put(Ids.subtitle_text, 4);
        sViewsWithIds.put(Ids.title_text, 5);
    }
    // views
    private final LinearLayout rootLayout;

    // state
    private long dirtyFlags = -1;

    public DetailCardBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds));
    }
    private DetailCardBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are reordered to fit the superclass parameters: the icon comes from slot 3, the
        // container from 1, the title from 5, the subtitle from 4 and the footer from 2, matching
        // the ID map above.
        super(bindingComponent, view, 0, (ImageView) objects[3], (RelativeLayout) objects[1]
            , (TextView) objects[5], (TextView) objects[4], (TextView) objects[2]);
        // Slot 0 is the root LinearLayout, which the superclass has no field for, so it is kept
        // here.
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
