/*
 * Binds a refreshable list layout whose root FrameLayout includes a country-not-set view, together
 * with a swipe-refresh container, a list and a progress bar. All of these are passed to the
 * RefreshListBinding parent. The constructor maps five slots, makes the included binding a child,
 * untags the root and schedules the first pass. dirtyFlags plus the child's own state drive the
 * cycle: invalidateAll() marks both, hasPendingBindings() checks both, and executeBindings()
 * clears its flag and then flushes the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class StreakCountriesBinding extends RefreshListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The include goes in slot 1 under the root at slot 0, and the table's size matches the
        // five slots.
        includes.setIncludes(0, new String[] {"view_streak_countries_achievements_country_not_set"}, new int[] {1}, new int[] {R.layout.view_streak_countries_achievements_country_not_set});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipeRefresh, 2);
        viewIds.put(R.id.countriesList, 3);
        viewIds.put(R.id.progressBar, 4);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    public StreakCountriesBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, includes, viewIds));
    }
    private StreakCountriesBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One local field, hence 0x2 in invalidateAll(). Arguments follow the parent's parameter order, not
        // slot order.
        super(_bindingComponent, _root, 1
            , (android.widget.ProgressBar) _bindings[4], (androidx.recyclerview.widget.RecyclerView) _bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) _bindings[2], (FrameBinding2) _bindings[1]
            , (android.widget.FrameLayout) _bindings[0]
            );
        // Links emptyState as a child so its rebind requests are routed through this binding.
        setContainedBinding(emptyState);
        this.container.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Only the included child has work, because this binding has no expressions.
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock. A pending child keeps this binding pending too.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The child gets its own full invalidation before the shared pass is scheduled.
        emptyState.invalidateAll();
        requestRebind();
    }

}
