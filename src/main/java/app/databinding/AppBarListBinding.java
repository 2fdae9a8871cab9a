/*
 * Binds a layout whose root RelativeLayout contains an included app-bar layout and four views
 * found by id, and hands them to the ButtonListBinding parent. The constructor maps the inflated
 * tree into a six-slot array and passes the typed slots up. It then links the included binding as
 * a child and marks everything dirty. dirtyFlags holds the rebind state: invalidateAll() sets it,
 * hasPendingBindings() reads it along with the child's state, and executeBindings() clears it
 * before running the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class AppBarListBinding extends ButtonListBinding  {

    /**
     * Slot 1 holds the app_bar_default include, whose parent is the view in slot 0. The table is
     * sized to the same six slots that mapBindings() fills.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"app_bar_default"}, new int[] {1}, new int[] {R.layout.app_bar_default});
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.searchListProgressLayout, 2);
        viewIds.put(R.id.searchListText, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.button, 5);
    }
    // views
    private final android.widget.RelativeLayout toolbarLayout;
    // dirty flag
    private  long dirtyFlags = -1L;

    public AppBarListBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings() walks _root and returns an array whose length, 6, must cover the highest
        // slot used here, 5.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, includes, viewIds));
    }
    private AppBarListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One local field, so invalidateAll() uses bit 0x2. Arguments follow the parent's parameter order.
        super(_bindingComponent, _root, 1
            , (android.widget.Button) _bindings[5], (AppBarBinding6) _bindings[1]
            , (android.widget.RelativeLayout) _bindings[2], (android.widget.TextView) _bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) _bindings[4]
            );
        // Makes appBar report to this binding, so the child's own requestRebind() calls are routed
        // through this binding.
        setContainedBinding(appBar);
        this.toolbarLayout = (android.widget.RelativeLayout) _bindings[0];
        // Clears the binding tag that mapBindings() matched on, once the view has been captured.
        this.toolbarLayout.setTag(null);
        setRootTag(_root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before any work runs, so an invalidateAll() that
            // arrives during the pass sets them again instead of being wiped.
            dirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so the only work is flushing the included
        // app bar.
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside this object's lock, so only one lock is held at a time. A dirty child
        // alone makes this binding pending.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the own bit first, then calls appBar.invalidateAll(), then requestRebind().
            dirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

}
