/*
 * Binds a toolbar layout that holds a Toolbar and a ProgressBar besides the root. mapBindings
 * collects the three views by their tags, and the superclass receives the last two as toolbar and
 * loadingView. There are no variables, so a binding pass only clears the flag.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.databinding.ToolbarProgressBinding3;

/** Binding of layout toolbar_transparent: the root and the views tagged binding_1 to binding_2, in the order of the fields of ToolbarProgressBinding3. */
public class ToolbarTransparentBinding extends ToolbarProgressBinding3 {

    private long dirtyFlags = -1L;

    public ToolbarTransparentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToolbarTransparentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the tags: binding_1 must be the Toolbar and binding_2 the ProgressBar,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (ProgressBar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        toolbar.setTag(null);
        loadingView.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
