/*
 * Binds a layout made of one view, the root, which the superclass receives as splashView. Because
 * this class has the same simple name as its superclass, the superclass has to be written fully
 * qualified.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout toolbar_shadow: its root view alone, as PlainViewBinding.splashView. */
public class ToolbarShadowBinding extends app.databinding.ToolbarShadowBinding {

    private long dirtyFlags = -1L;

    public ToolbarShadowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ToolbarShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[0]);
        // Clears the layout tag that mapBindings used to find the view, once the super constructor
        // has stored it.
        splashView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
