/*
 * Binds a list screen with a fast scroller, where the tagged coordinator and frame host an
 * included default app bar and an included toolbar shadow. Construction maps the hierarchy into
 * six slots, passes the typed slots to the superclass, registers the two included bindings as
 * children and invalidates everything. Pending checks and rebinds cover the local flags first and
 * then both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;
import app.databinding.Layouts;

public class FastScrollBinding extends FastScrollListBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  static {
    // The app bar include inside slot 0 lands in slot 2, and the toolbar shadow inside slot 1
    // lands in slot 3. The RecyclerView and FastScroller found by ID take slots 4 and 5, which is
    // why six slots are requested.
    includes = new ViewDataBinding.IncludedLayouts(6);
    includes.setIncludes(0, 
        new String[] {"app_bar_default"},
        new int[] {2},
        new int[] {Layouts.appBarDefault});
    includes.setIncludes(1, 
        new String[] {"toolbar_shadow"},
        new int[] {3},
        new int[] {Layouts.toolbarShadow});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(Ids.fastScrollRecycler, 4);
    viewsWithIds.put(Ids.fastScroller, 5);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  private final android.widget.FrameLayout frameLayout;

  private long dirtyFlags = -1L;

  public FastScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private FastScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (app.databinding.AppBarBinding6) bindings[2], (com.futuremind.recyclerviewfastscroll.FastScroller) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4], (app.databinding.PlainViewBinding) bindings[3]);
    // Registering the children before invalidateAll routes their rebind requests through this
    // binding, so a single pass updates the whole tree.
    setContainedBinding(this.searchBar);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.frameLayout = (android.widget.FrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    setContainedBinding(this.emptyState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    searchBar.invalidateAll();
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (searchBar.hasPendingBindings()) {
        return true;
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Children execute in the same pass, after the local flags are cleared.
    executeBindingsOn(searchBar);
    executeBindingsOn(emptyState);
  }
}
