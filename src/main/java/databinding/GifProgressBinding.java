/*
 * Exposes the progress bar of its layout through the superclass field progressBar. The public
 * constructor finds the root and the bar by tag, hands the bar to the superclass, clears both tags
 * and schedules a rebind that only resets the dirty flag.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import app.databinding.ProgressBinding;

/** Binding of layout view_gif_progress: the root and the views tagged binding_1 to binding_1, in the order of the fields of ProgressBinding. */
public class GifProgressBinding extends ProgressBinding {

    private long dirtyFlags = -1L;

    public GifProgressBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: index 0 is the root and index 1 is the progress bar, in the order
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private GifProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        progressBar.setTag(null);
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
