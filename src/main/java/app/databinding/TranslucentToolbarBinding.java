/*
 * Binds a layout whose root RelativeLayout includes a translucent toolbar next to a ViewPager,
 * passing both to the ViewPagerBinding parent. The constructor maps three slots, untags the root,
 * links the included binding as a child and schedules a first pass. Rebinding combines dirtyFlags
 * with the child's state. invalidateAll() marks both, hasPendingBindings() checks them in that
 * order, and executeBindings() clears its flag and then runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class TranslucentToolbarBinding extends ViewPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // toolbar_translucent fills slot 1 under the root at slot 0, and the ViewPager is found by
        // id at slot 2.
        includes.setIncludes(0, new String[] {"toolbar_translucent"}, new int[] {1}, new int[] {R.layout.toolbar_translucent});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewPager, 2);
    }
    // views
    private final android.widget.RelativeLayout root;
    // dirty flag
    private  long dirtyFlags = -1L;

    public TranslucentToolbarBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, includes, viewIds));
    }
    private TranslucentToolbarBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One local field, so invalidateAll() uses bit 0x2.
        super(_bindingComponent, _root, 1
            , (androidx.viewpager.widget.ViewPager) _bindings[2], (ToolbarProgressBinding2) _bindings[1]
            );
        this.root = (android.widget.RelativeLayout) _bindings[0];
        this.root.setTag(null);
        // Links bottomBar as a child so its rebind requests go through this binding.
        setContainedBinding(bottomBar);
        setRootTag(_root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // This binding has no expressions, so flushing the child is the whole pass.
        executeBindingsOn(bottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside this object's lock, so only one lock is held at a time.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the own bit before bottomBar.invalidateAll() and requestRebind() run.
            dirtyFlags = 0x2L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

}
