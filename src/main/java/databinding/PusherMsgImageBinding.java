/*
 * Binds a layout holding two image views, handed to the superclass as first and second. The public
 * constructor maps the root and both images by tag; the private one clears their tags and attaches
 * itself, and rebinds only reset the dirty flag.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.databinding.TwoImageBinding;

/** Binding of layout layout_pusher_msg_image: the root and the views tagged binding_1 to binding_2, in the order of the fields of TwoImageBinding. */
public class PusherMsgImageBinding extends TwoImageBinding {

    private long dirtyFlags = -1L;

    public PusherMsgImageBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: index 0 is the root, and 1 and 2 are the images, matching the
        // order of the casts passed on below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PusherMsgImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // These clear the layout markers from the two image views, which the superclass fields now
        // hold.
        first.setTag(null);
        second.setTag(null);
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
