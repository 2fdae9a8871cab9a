/*
 * Binds a list screen built around a swipe-refresh list. Its CoordinatorLayout root includes a
 * default app bar, and its FrameLayout includes a toolbar shadow. mapBindings fills a six-slot
 * array from the static tables, and the constructor passes typed slots to the base class and links
 * both included bindings. executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding's flag first and then on both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.R2;

public class ListScreenBinding2 extends SwipeListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots: 0 is the root, 1 the frame, 2 the app bar include, 3 the shadow
        // include, 4 the swipe-refresh layout and 5 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"app_bar_default"},
            new int[] {2},
            new int[] {R2.LayoutIds.appBarDefault});
        sIncludes.setIncludes(1
            , new String[] {"toolbar_shadow"},
            new int[] {3},
            new int[] {R2.LayoutIds.toolbarShadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.ResourceIds.swipeRefresh, 4);
        sViewsWithIds.put(R2.ResourceIds.recyclerView, 5);
    }

    // views
    private final CoordinatorLayout coordinatorLayout;
    private final FrameLayout frameLayout;

    private long mDirtyFlags = -1L;

    public ListScreenBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private ListScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppBarBinding6) bindings[2]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (PlainViewBinding) bindings[3]
            );
        // Links the app bar's binding to this one so its rebind requests go through here. The
        // shadow binding is linked the same way a few lines below.
        setContainedBinding(this.appBarBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setContainedBinding(this.shadowBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(appBarBinding);
        ViewDataBinding.executeBindingsOn(shadowBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending included binding makes the whole screen pending, even when this binding's own
        // flag is zero.
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.shadowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding as pending. The flag is set before the
            // children are invalidated and a rebind is requested.
            mDirtyFlags = 4L;
        }
        this.appBarBinding.invalidateAll();
        this.shadowBinding.invalidateAll();
        requestRebind();
    }

}
