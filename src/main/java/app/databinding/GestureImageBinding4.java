/*
 * Concrete binding for a layout whose root FrameLayout holds a plain overlay ImageView and a
 * GestureImageView, with no data to bind. mapBindings fills three slots, the private constructor
 * passes the two child views to the superclass and clears the root's tag, and the dirty flag only
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

public class GestureImageBinding4 extends GestureImageBinding3 {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Slot 0 is the root frame; by id, the overlay goes to slot 1 and the gesture image to slot 2.
    viewIds.put(Ids.overlay_image, 1);
    viewIds.put(Ids.image, 2);
  }

  private final FrameLayout contentFrame;

  /**
   * -1 sets every bit, so a rebind stays pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public GestureImageBinding4(DataBindingComponent bindingComponent, View root) {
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

  private GestureImageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.alexvasilkov.gestures.views.GestureImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.contentFrame = (android.widget.FrameLayout) bindings[0];
    this.contentFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
