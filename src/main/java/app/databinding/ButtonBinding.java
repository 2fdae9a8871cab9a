/*
 * Concrete binding for a layout whose only mapped view is its root Button, with no variables or
 * expressions to bind. One dirty flag tells the framework whether a rebind is pending, and
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ButtonBinding extends SingleButtonBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = null;

  /**
   * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings runs.
   */
  private long dirtyFlags = -1L;

  public ButtonBinding(DataBindingComponent bindingComponent, View root) {
    // With no includes and no id table, mapBindings fills a single slot, and the root Button lands
    // in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[0]
        );
    // Clears the tag that mapBindings used to find this view.
    button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
