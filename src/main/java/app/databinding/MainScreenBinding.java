/*
 * Binding for a screen with two roots, each containing one included layout (an app bar and a
 * toolbar shadow), beside four header views found by ID. The constructor maps eight slots, passes
 * them to HeaderBinding and links both included bindings to this one. From then on, invalidateAll,
 * hasPendingBindings and executeBindings act on this binding first and then on the two children,
 * in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;
import app.databinding.Layouts;

public class MainScreenBinding extends HeaderBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout coordinatorRoot;

    private final FrameLayout frameRoot;

    static {
        sIncludes = new IncludedLayouts(8);
        // Index 0, the coordinator root, contains the app bar include at slot 2. Index 1, the
        // frame root, contains the shadow include at slot 3.
        sIncludes.setIncludes(0, new String[] {"app_bar_default"}, new int[] {2}, new int[] {Layouts.app_bar_default});
        sIncludes.setIncludes(1, new String[] {"toolbar_shadow"}, new int[] {3}, new int[] {Layouts.toolbar_shadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.header_row, 4);
        sViewsWithIds.put(Ids.header_box, 5);
        sViewsWithIds.put(Ids.header_image, 6);
        sViewsWithIds.put(Ids.header_text, 7);
    }


    /**
     * Starts at -1 with every bit set; the constructor's call to invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L; 

    public MainScreenBinding(DataBindingComponent bindingComponent, View boundView) {
        this(bindingComponent, boundView, ViewDataBinding.mapBindings(bindingComponent, boundView, 8, sIncludes, sViewsWithIds));
    }
    private MainScreenBinding(DataBindingComponent bindingComponent, View boundView, Object[] objects) {
        // The count of 2 matches the two included bindings. Slots 2 and 3 hold those bindings and
        // slots 4 to 7 hold the header views, reordered to fit the superclass parameters.
        super(bindingComponent, boundView, 2
, (AppBarBinding6) objects[2], (ImageView) objects[6], (TextView) objects[7]
, (PlainViewBinding) objects[3], (RelativeLayout) objects[5], (LinearLayout) objects[4]);
        setContainedBinding(toolbarBinding);
        this.coordinatorRoot = (CoordinatorLayout) objects[0];
        this.coordinatorRoot.setTag(null);
        this.frameRoot = (FrameLayout) objects[1];
        this.frameRoot.setTag(null);
        setContainedBinding(contentBinding);
        setRootTag(boundView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        toolbarBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check is reached only when this binding's own flags are clear, and it stops at the
        // first child that reports pending work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding's own flags are cleared first. Then each included binding runs its pending
        // bindings, the app bar before the shadow.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(contentBinding);
    }
}
