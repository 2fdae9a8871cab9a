/*
 * Concrete binding for a list screen whose root CoordinatorLayout holds a content frame, the
 * included app_bar_default and toolbar_shadow layouts, two RecyclerViews, a SwipeRefreshLayout, a
 * list frame and a ProgressBar. The static tables tell mapBindings how to fill nine slots, and the
 * private constructor passes those slots to the superclass. With no expressions of its own,
 * executeBindings, hasPendingBindings and invalidateAll manage a local flag and forward to the
 * included bindings appBar and includedState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;
import app.databinding.Layouts;

public class RefreshListBinding4 extends RefreshListBaseBinding {
  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    includedLayouts = new IncludedLayouts(9);
    // app_bar_default sits under the view in slot 0 and its binding is stored in slot 2;
    // toolbar_shadow sits under slot 1 and its binding goes to slot 3.
    includedLayouts.setIncludes(0, new String[]{"app_bar_default"}, new int[]{2}, new int[]{Layouts.app_bar_default});
    includedLayouts.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{Layouts.toolbar_shadow});
    viewIds = new SparseIntArray();
    // Views found by id fill slots 4 to 8: the secondary list in 4, the list frame in 5, the
    // refresh layout in 6, the main list in 7 and the progress bar in 8.
    viewIds.put(Ids.secondary_recycler_view, 4);
    viewIds.put(Ids.list_frame, 5);
    viewIds.put(Ids.swipe_refresh_layout, 6);
    viewIds.put(Ids.recycler_view, 7);
    viewIds.put(Ids.progress_bar, 8);
  }

  private final CoordinatorLayout rootLayout;

  private final FrameLayout contentFrame;

  private long dirtyFlags = -1L;

  public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(appBar);
    executeBindingsOn(includedState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending for this one.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    if (includedState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 sets only bit 2, leaving clear the bits of the two local fields that the constructor
      // declares.
      dirtyFlags = 4;
    }
    appBar.invalidateAll();
    includedState.invalidateAll();
    requestRebind();
  }

  private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order, for example the ProgressBar from slot 8 comes before
    // the RecyclerView from slot 7, so each index must match the id table above.
    super(bindingComponent, root, 2
        , (AppBarBinding6) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (PlainViewBinding) bindings[3]
        );
    // Makes appBar route its rebind requests through this binding, and includedState is handled
    // the same way below.
    setContainedBinding(appBar);
    rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null);
    contentFrame = (FrameLayout) bindings[1];
    contentFrame.setTag(null);
    setContainedBinding(includedState);
    setRootTag(root);
    // Must follow super, because it calls invalidateAll on both included bindings.
    invalidateAll();
  }
}
