/*
 * Concrete binding for a grid cell with an image and three texts inside a root FrameLayout, with
 * no bound expressions. The constructor maps five slots, passes four of them to
 * ImageThreeTextBinding, keeps the root frame and schedules a rebind. dirtyFlags records a pending
 * rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

public class GridCellBinding extends ImageThreeTextBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.cell_image, 1);
        sViewsWithIds.put(Ids.cell_title, 2);
        sViewsWithIds.put(Ids.cell_label, 3);
        sViewsWithIds.put(Ids.cell_value, 4);
    }
    // views
    private final FrameLayout rootFrame;

    // state
    private long dirtyFlags = -1;

    public GridCellBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
    }
    private GridCellBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are reordered to fit the superclass parameters: the image comes from slot 1, then
        // the label from 3, the value from 4 and the title from 2. As a result, cell_title reaches
        // the last parameter.
        super(bindingComponent, view, 0, (ImageView) objects[1], (TextView) objects[3]
            , (TextView) objects[4], (TextView) objects[2]);
        // Slot 0 is the root frame, which is kept here because the superclass has no field for it.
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
