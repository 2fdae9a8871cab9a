package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.AppBarBinding2;
import app.databinding.ToolbarLoadingBinding;
import com.google.android.material.appbar.AppBarLayout;
import resources.LayoutIds;

/** Binding of layout app_bar_browser: the root and the views tagged binding_1 to binding_2, in the order of the fields of AppBarBinding2. */
public class AppBarBrowserBinding extends AppBarBinding2 {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        sIncludes.setIncludes(0, new String[] {"toolbar_browser"}, new int[] {2}, new int[] {LayoutIds.toolbar_browser});
    }

    private long dirtyFlags = -1L;

    public AppBarBrowserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private AppBarBrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (ToolbarLoadingBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        appBar.setTag(null);
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
