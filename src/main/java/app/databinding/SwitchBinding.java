/*
 * Binds a menu row layout: a root LinearLayout kept in this class and four views found by id (a
 * switch, two texts and a right-side container) passed to the SwitchRowBinding parent. The
 * constructor maps five slots, untags the root, tags _root with this binding and schedules a first
 * pass. Without expressions or includes, dirtyFlags is the only binding state, and all three
 * overrides guard it with the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class SwitchBinding extends SwitchRowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.menuSwitch, 1);
        viewIds.put(R.id.menuTitle, 2);
        viewIds.put(R.id.menuSubTitle, 3);
        viewIds.put(R.id.menuRight, 4);
    }
    // views
    private final android.widget.LinearLayout root;
    // dirty flag
    private  long dirtyFlags = -1L;

    public SwitchBinding(DataBindingComponent _bindingComponent, View _root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, includes, viewIds));
    }
    private SwitchBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (androidx.appcompat.widget.SwitchCompat) _bindings[1], (android.widget.TextView) _bindings[2]
            , (android.widget.TextView) _bindings[3], (android.widget.LinearLayout) _bindings[4]
            );
        // Slot 0 is kept here because the parent receives only the views found by id.
        this.root = (android.widget.LinearLayout) _bindings[0];
        this.root.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll() writes under.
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
            // No local fields, so invalidateAll() marks only bit 0x1 before calling requestRebind().
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
