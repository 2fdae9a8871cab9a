/*
 * Binds a screen whose tagged coordinator and inner frame host an included app bar and an included
 * toolbar shadow. The public constructor maps the inflated hierarchy into ten slots. The private
 * one hands the typed slots to the superclass, registers both included bindings as children, and
 * then invalidates everything. Pending checks and rebinds look at the local flags first and then
 * at both children; executeBindings sets no view values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;
import app.databinding.Layouts;

public class ChatGroupCreateBinding extends RefreshListBinding3 {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  static {
    // The first setIncludes argument is the slot of the parent view. The app bar include inside
    // slot 0 (the coordinator) lands in slot 2, and the toolbar shadow inside slot 1 (the frame)
    // lands in slot 3.
    includes = new ViewDataBinding.IncludedLayouts(10);
    includes.setIncludes(0, 
        new String[] {"app_bar_chat_group_create"},
        new int[] {2},
        new int[] {Layouts.appBarChatGroupCreate});
    includes.setIncludes(1, 
        new String[] {"toolbar_shadow"},
        new int[] {3},
        new int[] {Layouts.toolbarShadow});
    // Untagged views are found by ID and fill slots 4 to 9, so the size 10 given to mapBindings
    // and IncludedLayouts must cover slot 9.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(Ids.topList, 4);
    viewsWithIds.put(Ids.listContainer, 5);
    viewsWithIds.put(Ids.swipeRefresh, 6);
    viewsWithIds.put(Ids.refreshList, 7);
    viewsWithIds.put(Ids.progressBar, 8);
    viewsWithIds.put(Ids.groupCreateFab, 9);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  private final android.widget.FrameLayout frameLayout;

  /**
   * Every bit starts set, so the binding counts as dirty even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public ChatGroupCreateBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private ChatGroupCreateBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2, (app.databinding.RefreshToolbarInclude) bindings[2], (android.widget.FrameLayout) bindings[5], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9], (android.widget.ProgressBar) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6], (app.databinding.PlainViewBinding) bindings[3]);
    // Registering the children before invalidateAll sends their rebind requests through this
    // binding, so one pass covers the whole tree.
    setContainedBinding(this.toolbar);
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
        // The count 2 given to super reserves two local fields, and 0x4L is the bit above the
        // first two; any non-zero value makes hasPendingBindings report true.
        dirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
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
    if (toolbar.hasPendingBindings()) {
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
    executeBindingsOn(toolbar);
    executeBindingsOn(emptyState);
  }
}
