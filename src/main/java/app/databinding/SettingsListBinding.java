/*
 * Binds a settings list item: a root RelativeLayout with two LinearLayout containers, a frame,
 * three RelativeLayout rows, three icons and two texts, each mapped by id into a twelve-slot
 * array. The private constructor hands all twelve to the base, and rebinding only toggles
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;

public class SettingsListBinding extends ListItemBinding7 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The put order sets the slots, so settings_first_container takes slot 1 and
    // settings_second_container slot 11; slot 0 is the root, found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.settings_first_container, 1);
    sViewsWithIds.put(Ids.settings_frame, 2);
    sViewsWithIds.put(Ids.settings_first_row, 3);
    sViewsWithIds.put(Ids.settings_first_icon, 4);
    sViewsWithIds.put(Ids.settings_second_icon, 5);
    sViewsWithIds.put(Ids.settings_second_row, 6);
    sViewsWithIds.put(Ids.settings_third_icon, 7);
    sViewsWithIds.put(Ids.settings_third_row, 8);
    sViewsWithIds.put(Ids.settings_first_text, 9);
    sViewsWithIds.put(Ids.settings_second_text, 10);
    sViewsWithIds.put(Ids.settings_second_container, 11);
  }

  /**
   * All bits stay set until invalidateAll stores 0x1; zero means nothing is pending.
   */
  private long dirtyFlags = -1L;

  public SettingsListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * Casts must match each slot's view type: slot 2, settings_frame, is cast to FrameLayout and
   * slot 11, settings_second_container, to LinearLayout, and a mismatch throws ClassCastException.
   */
  private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor order, not slot order; the last one, slot 0,
    // becomes bottomLayout.
    super(bindingComponent, root, 0, (LinearLayout) bindings[11],
        (LinearLayout) bindings[1], (RelativeLayout) bindings[8],
        (ImageView) bindings[5], (ImageView) bindings[7],
        (RelativeLayout) bindings[6], (TextView) bindings[10],
        (TextView) bindings[9], (ImageView) bindings[4],
        (RelativeLayout) bindings[3],
        (FrameLayout) bindings[2],
        (RelativeLayout) bindings[0]);
    // bottomLayout can be read only after super has run; this clears the tag mapBindings used to
    // find the root.
    bottomLayout.setTag(null);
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
