/*
 * Binds a gray app bar. Three mapped slots hold the root, the AppBarLayout and the binding of an
 * included toolbar layout, and all three go to the AppBarBinding8 base. Because the include is
 * marked as contained, every invalidate, pending check and rebind of this binding reaches it too.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.AppBarBinding8;
import app.databinding.ToolbarProgressBinding;
import com.google.android.material.appbar.AppBarLayout;
import resources.LayoutIds;

/** Binding of layout app_bar_gray: the root and the views tagged binding_1 to binding_2, in the order of the fields of AppBarBinding8. */
public class AppBarGrayBinding extends AppBarBinding8 {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        // toolbar_gray is included directly under the root (index 0), and its binding fills slot 2
        // of the mapped array.
        sIncludes.setIncludes(0, new String[] {"toolbar_gray"}, new int[] {2}, new int[] {LayoutIds.toolbar_gray});
    }

    private long dirtyFlags = -1L;

    public AppBarGrayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private AppBarGrayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (ToolbarProgressBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        appBar.setTag(null);
        setContainedBinding(toolbarShadow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The app bar stays pending while the included toolbar has pending work, even after this
        // binding's own flags are cleared.
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarShadow);
    }
}
