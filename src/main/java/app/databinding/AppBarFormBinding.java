/*
 * Maps an inflated form layout onto its binding fields and keeps the two included bindings in step
 * with it. The constructor collects six view slots with mapBindings, hands slots 2 to 5 to
 * InputFieldBinding, registers appBar and splash as contained bindings and ends with
 * invalidateAll. The local dirtyFlags only records that a rebind is pending, and each override
 * handles it under the lock before repeating the same step on appBar and then splash.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binds a layout with two includes and no variables. Its own bindings do nothing, so every call is
 * forwarded to appBar and splash.
 */
public class AppBarFormBinding extends InputFieldBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    // included layouts and the binding indexes of views with ids
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Parent slot 0, the root, contains app_bar_default as slot 2, and parent slot 1,
        // contentFrame, contains toolbar_shadow as slot 3.
        includes.setIncludes(0, new String[]{"app_bar_default"}, new int[]{2}, new int[]{R.layout.app_bar_default});
        includes.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{R.layout.toolbar_shadow});
        viewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 and 5, so the six slots match the 6 passed to
        // mapBindings.
        viewsWithIds.put(R.id.input_layout, 4);
        viewsWithIds.put(R.id.input_edit_text, 5);
    }

    private final CoordinatorLayout rootView;
    private final FrameLayout contentFrame;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public AppBarFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private AppBarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (app.databinding.AppBarBinding6) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (app.databinding.ToolbarShadowBinding2) bindings[3]
        );
        // appBar now sends its rebind requests through this binding instead of scheduling its own;
        // splash is registered the same way below.
        setContainedBinding(this.appBar);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.rootView.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setContainedBinding(this.splash);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, once every field is set, because it reaches appBar and splash and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, which keeps hasPendingBindings true until executeBindings resets it
            // to 0.
            dirtyFlags = 0x4L;
        }
        // The children are invalidated after the lock is released, so no child call runs while
        // this object's monitor is held.
        appBar.invalidateAll();
        splash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so true means some binding in this tree
        // still has to run.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (splash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so an invalidateAll arriving meanwhile sets the
            // flag again instead of being wiped.
            this.dirtyFlags = 0;
        }
        // appBar runs before splash, and one pass here refreshes both includes.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(splash);
    }
}
