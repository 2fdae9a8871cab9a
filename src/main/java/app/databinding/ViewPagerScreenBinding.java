/*
 * Binding for a pager screen whose root contains two included layouts, an app bar and an image
 * summary, beside six views found by ID. The constructor maps nine slots into ViewPagerDataBinding
 * and links both included bindings to this one. invalidateAll, hasPendingBindings and
 * executeBindings then act on this binding first and on the toolbar and item bindings after it, in
 * that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import app.databinding.Ids;
import app.databinding.Layouts;

public class ViewPagerScreenBinding extends ViewPagerDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(9);
        // Index 0, the root, contains both includes: the app bar at slot 1 and the image summary
        // at slot 2.
        sIncludes.setIncludes(0, new String[] {"app_bar_default", "layout_image_summary"}, new int[] {1, 2}, new int[] {Layouts.app_bar_default, Layouts.layout_image_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.header_container, 3);
        sViewsWithIds.put(Ids.view_pager, 4);
        sViewsWithIds.put(Ids.horizontal_scroll, 5);
        sViewsWithIds.put(Ids.scroll_row, 6);
        sViewsWithIds.put(Ids.pager_image, 7);
        sViewsWithIds.put(Ids.page_indicator, 8);
    }


    /**
     * Starts with every bit set; the constructor's call to invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1L; 

    public ViewPagerScreenBinding(DataBindingComponent bindingComponent, View boundView) {
        this(bindingComponent, boundView, ViewDataBinding.mapBindings(bindingComponent, boundView, 9, sIncludes, sViewsWithIds));
    }
    private ViewPagerScreenBinding(DataBindingComponent bindingComponent, View boundView, Object[] objects) {
        // The count of 2 matches the two included bindings. Slots are reordered to fit the
        // superclass parameters, with the bindings taken from slots 1 and 2 and the root
        // RelativeLayout from slot 0.
        super(bindingComponent, boundView, 2
, (ImageView) objects[7], (AppBarBinding6) objects[1], (RelativeLayout) objects[3]
, (ViewPager) objects[4], (PageIndicatorView) objects[8], (RelativeLayout) objects[0]
, (HorizontalScrollView) objects[5], (ComposeBinding) objects[2], (LinearLayout) objects[6]);
        setContainedBinding(toolbarBinding);
        footer.setTag(null);
        setContainedBinding(itemBinding);
        setRootTag(boundView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also refreshes both included layouts.
        toolbarBinding.invalidateAll();
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding has no pending flags, and the check
        // stops at the first child with pending work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding's own flags are cleared first. Then the toolbar binding, followed by the
        // item binding, runs its pending bindings.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(itemBinding);
    }
}
