/*
 * Binds a row of three texts inside a root RelativeLayout, passing all four views to the
 * ThreeTextBinding2 parent and keeping no views of its own. With no includes or expressions, the
 * binding cycle is only dirtyFlags: invalidateAll() sets it to 0x1 and requests a rebind, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class ThreeTextBinding3 extends ThreeTextBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.leftText, 1);
        viewIds.put(R.id.centerText, 2);
        viewIds.put(R.id.rightText, 3);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    public ThreeTextBinding3(DataBindingComponent _bindingComponent, View _root) {
        // Four slots: the root at 0, then leftText, centerText and rightText at 1, 2 and 3.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, includes, viewIds));
    }
    private ThreeTextBinding3(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 3 is passed before slot 2, matching the parent's parameter order rather than slot
        // order.
        super(_bindingComponent, _root, 0
            , (android.widget.RelativeLayout) _bindings[0], (android.widget.TextView) _bindings[1]
            , (android.widget.TextView) _bindings[3], (android.widget.TextView) _bindings[2]
            );
        // Clears the binding tag on the parent's root field after mapping.
        this.root.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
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
