/*
 * Binds a layout of three action rows, each a LinearLayout holding an icon and a text, to fields
 * held by the StatsRowBinding base. The public constructor maps the inflated view tree into a
 * ten-slot array and hands it to the private constructor. The private constructor passes the nine
 * mapped views to the base and keeps slot 0 as its own root. No expressions are bound, so a
 * binding pass only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActionListBinding extends StatsRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout root;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is left for the
        // root, so the ids take slots 1 to 9.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.actionOneLayout, 1);
        VIEWS_WITH_IDS.put(R.id.actionOneIcon, 2);
        VIEWS_WITH_IDS.put(R.id.actionOneText, 3);
        VIEWS_WITH_IDS.put(R.id.actionTwoLayout, 4);
        VIEWS_WITH_IDS.put(R.id.actionTwoIcon, 5);
        VIEWS_WITH_IDS.put(R.id.actionTwoText, 6);
        VIEWS_WITH_IDS.put(R.id.actionThreeLayout, 7);
        VIEWS_WITH_IDS.put(R.id.actionThreeIcon, 8);
        VIEWS_WITH_IDS.put(R.id.actionThreeText, 9);
    }

    public ActionListBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        // The size 10 covers the root plus the nine ids mapped above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActionListBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The base receives the views grouped by kind rather than by row: the three icons (slots
        // 2, 5, 8), then the three texts (3, 6, 9), then the three row layouts (1, 4, 7). The 0 is
        // the count of observable local fields.
        super(bindingComponent, view, 0, (ImageView) array[2], (ImageView) array[5], (ImageView) array[8], (TextView) array[3], (TextView) array[6], (TextView) array[9], (LinearLayout) array[1], (LinearLayout) array[4], (LinearLayout) array[7]);
        // -1 sets every bit; invalidateAll at the end of the constructor replaces it with the
        // single flag 1.
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) array[0];
        this.root.setTag((Object) null);
        this.setRootTag(view);
        // Schedules the first binding pass through requestRebind, after the root tag is in place.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data here, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the full-rebind flag; with no local fields it takes the lowest bit, and
            // hasPendingBindings reports true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
