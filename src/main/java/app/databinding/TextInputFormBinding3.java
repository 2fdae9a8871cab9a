/*
 * Binds a text input form of six slots: the root CoordinatorLayout and contentFrame stay here,
 * while the app_bar_default and toolbar_shadow includes and the label and input views go to
 * TextInputBinding. The constructor registers toolbarLayout and shadow as contained bindings and
 * ends with invalidateAll. Each override then handles the local dirtyFlags and repeats the step on
 * toolbarLayout and shadow, so one rebind covers both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class TextInputFormBinding3 extends TextInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    // included layouts and the binding indexes of views with ids
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 contains app_bar_default in slot 2, later toolbarLayout; contentFrame, slot
        // 1, contains toolbar_shadow in slot 3, later shadow.
        includes.setIncludes(0, new String[]{"app_bar_default"}, new int[]{2}, new int[]{R.layout.app_bar_default});
        includes.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{R.layout.toolbar_shadow});
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 4 and 5, giving the six slots passed to mapBindings.
        viewsWithIds.put(R.id.input, 4);
        viewsWithIds.put(R.id.label, 5);
    }

    private final CoordinatorLayout rootView;
    private final FrameLayout contentFrame;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1L;

    public TextInputFormBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private TextInputFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2; slots go in as 2, 5, 4, 3 to match TextInputBinding's parameter
        // order.
        super(bindingComponent, root, 2
                , (app.databinding.AppBarBinding6) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (app.databinding.ToolbarShadowBinding2) bindings[3]
        );
        // toolbarLayout now sends its rebind requests through this binding; shadow is registered
        // the same way below.
        setContainedBinding(this.toolbarLayout);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.rootView.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setContainedBinding(this.shadow);
        setRootTag(root);
        // Last, because it invalidates toolbarLayout and shadow, which must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, keeping hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        shadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Either include with pending work makes this binding report pending too; both are checked
        // after the lock is released.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (shadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so an invalidation during their run is kept.
            this.dirtyFlags = 0;
        }
        // toolbarLayout runs before shadow on every pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(shadow);
    }
}
