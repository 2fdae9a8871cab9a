/*
 * Concrete binding for a list item whose root SwipeLayout holds a content row and an action area,
 * with texts, icons, an image and a Lottie view. mapBindings fills eleven slots, the root in slot
 * 0 and the ten id-mapped views in slots 1 to 10. The private constructor passes these to the
 * superclass in its own parameter order, then clears the root's tag. No data is bound, so the
 * dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

public class SwipeItemBinding2 extends SwipeItemBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Each id maps to the slot shown, and the slot numbers must match the indexes that the private
    // constructor reads.
    viewIds.put(Ids.swipe_content, 1);
    viewIds.put(Ids.swipe_title_text, 2);
    viewIds.put(Ids.swipe_icon, 3);
    viewIds.put(Ids.swipe_action_layout, 4);
    viewIds.put(Ids.swipe_action_icon, 5);
    viewIds.put(Ids.swipe_subtitle_text, 6);
    viewIds.put(Ids.swipe_detail_text, 7);
    viewIds.put(Ids.swipe_image, 8);
    viewIds.put(Ids.swipe_animation, 9);
    viewIds.put(Ids.swipe_label_text, 10);
  }

  /**
   * -1 sets every bit, so a new binding reports pending work until executeBindings clears it.
   */
  private long dirtyFlags = -1L;

  public SwipeItemBinding2(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root SwipeLayout plus the ten views in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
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

  private SwipeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views out of slot order, starting with the animation from slot 9
    // and ending with the root SwipeLayout from slot 0, so changing either order needs the other
    // changed to match.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.daimajia.swipe.SwipeLayout) bindings[0]
        );
    // swipeLayout is the root from slot 0; its tag is cleared before setRootTag stores this
    // binding on the root.
    swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
