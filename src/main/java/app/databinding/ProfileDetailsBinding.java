/*
 * Binds a profile details LinearLayout with five images, four texts and two dividers, each found
 * by id into a twelve-slot array whose slot 0 is the root. The private constructor passes the
 * eleven id views to the base and keeps the root itself, and rebinding only toggles dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;

public class ProfileDetailsBinding extends ProfileDetailsBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 11 follow the put order here; slot 0 is left for the root, which is found by its
    // tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.profile_first_image, 1);
    sViewsWithIds.put(Ids.profile_second_image, 2);
    sViewsWithIds.put(Ids.profile_first_text, 3);
    sViewsWithIds.put(Ids.profile_second_text, 4);
    sViewsWithIds.put(Ids.profile_third_text, 5);
    sViewsWithIds.put(Ids.profile_third_image, 6);
    sViewsWithIds.put(Ids.profile_fourth_image, 7);
    sViewsWithIds.put(Ids.profile_fifth_image, 8);
    sViewsWithIds.put(Ids.profile_fourth_text, 9);
    sViewsWithIds.put(Ids.profile_first_divider, 10);
    sViewsWithIds.put(Ids.profile_second_divider, 11);
  }

  private final LinearLayout linearLayout;

  private long dirtyFlags = -1L;

  public ProfileDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is the base's, not the slots': images 1, 2, 7, 8, 6, then texts 4, 5, 3, 9, then
    // dividers 10 and 11, so profile_fourth_image (slot 7) is the third image argument.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (ImageView) bindings[2], (ImageView) bindings[7],
        (ImageView) bindings[8], (ImageView) bindings[6],
        (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[9],
        (View) bindings[10], (View) bindings[11]);
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind is requested only after every field is set.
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
