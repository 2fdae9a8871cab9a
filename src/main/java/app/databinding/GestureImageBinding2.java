/*
 * Binds a gesture-image layout: a root FrameLayout kept in this class, plus two image views found
 * by id and passed to the GestureImageBinding parent. The constructor maps a three-slot array,
 * untags the root, tags _root with this binding and marks it dirty. With no expressions,
 * dirtyFlags alone decides hasPendingBindings(), and executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class GestureImageBinding2 extends GestureImageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // No includes, so executeBindings(), hasPendingBindings() and invalidateAll() touch only this binding's own flags.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.splashscreen_image, 1);
        viewIds.put(R.id.gestureImage, 2);
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    // dirty flag
    private  long dirtyFlags = -1L;

    public GestureImageBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Three slots: the root at 0, splashscreen_image at 1 and gestureImage at 2.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, includes, viewIds));
    }
    private GestureImageBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // No local fields, so invalidateAll() uses bit 0x1.
        super(_bindingComponent, _root, 0
            , (com.alexvasilkov.gestures.views.GestureImageView) _bindings[2], (android.widget.ImageView) _bindings[1]
            );
        // Slot 0 is the root FrameLayout, held here because the parent takes only the two image
        // views.
        this.frameLayout = (android.widget.FrameLayout) _bindings[0];
        this.frameLayout.setTag(null);
        // Tags _root with this binding so the binding can be looked up from the view later.
        setRootTag(_root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock that invalidateAll() and hasPendingBindings() also take.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
