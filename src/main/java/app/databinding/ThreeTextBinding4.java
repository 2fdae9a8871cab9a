/*
 * Binds an empty-state LinearLayout with a title, a message and an action text, mapped by id into
 * a four-slot array with the root at slot 0. The three texts go to the base constructor, the root
 * stays in a private field, and rebinding only toggles dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;

public class ThreeTextBinding4 extends EmptyStateBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.empty_state_title, 1);
    sViewsWithIds.put(Ids.empty_state_message, 2);
    sViewsWithIds.put(Ids.empty_state_action, 3);
  }

  private final LinearLayout linearLayout;

  /**
   * Zero means no rebind is pending.
   */
  private long dirtyFlags = -1L;

  public ThreeTextBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ThreeTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes them in reverse slot order: action (3), message (2), then title (1).
    super(bindingComponent, root, 0, (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[1]);
    linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
    // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
