/*
 * Binds a layout whose root is a Toolbar holding a progress bar, using a two-slot array. Slot 0 is
 * the root toolbar, found by tag, and slot 1 is the progress bar, found by toolbar_progress_bar.
 * Both go to the base constructor, and rebinding only toggles dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;

public class ToolbarProgressActivityBinding extends ToolbarProgressBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.toolbar_progress_bar, 1);
  }

  private long dirtyFlags = -1L;

  public ToolbarProgressActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ToolbarProgressActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Toolbar) bindings[0],
        (ProgressBar) bindings[1]);
    // toolbar is inherited and set by super; clearing its tag removes the marker used during
    // mapping.
    toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 sits just above the zero local fields passed to the base.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
