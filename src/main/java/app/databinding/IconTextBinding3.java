/*
 * Concrete binding for a layout whose root LinearLayout holds an ImageView and a label TextView,
 * with nothing to bind from data. mapBindings fills three slots, the constructor hands the two
 * children to the superclass and clears the root's tag, and invalidateAll sets the flag and asks
 * the framework to schedule executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

public class IconTextBinding3 extends IconLabelBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Slot 0 is the root container, the image goes to slot 1 and the label to slot 2.
    viewIds.put(Ids.image, 1);
    viewIds.put(Ids.label_text, 2);
  }

  private final LinearLayout container;

  /**
   * Starts at -1, with every bit set, so the first hasPendingBindings returns true.
   */
  private long dirtyFlags = -1L;

  public IconTextBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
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

  private IconTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, then stores this binding on the root
    // view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
