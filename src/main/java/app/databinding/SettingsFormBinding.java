/*
 * Binds a settings form whose root LinearLayout holds a divider, two containers, three images,
 * texts, an edit field and a RecyclerView, gathered into a twelve-slot array by mapBindings. Every
 * view, the root included, is handed to the base constructor, so this class keeps no view fields
 * and its rebinding only toggles dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.Ids;

public class SettingsFormBinding extends SettingsFormBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids fill slots 1 to 11 in put order; slot 0 is the root, found by its tag rather than an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.form_divider, 1);
    sViewsWithIds.put(Ids.form_first_container, 2);
    sViewsWithIds.put(Ids.form_first_image, 3);
    sViewsWithIds.put(Ids.form_first_text, 4);
    sViewsWithIds.put(Ids.form_second_container, 5);
    sViewsWithIds.put(Ids.form_second_text, 6);
    sViewsWithIds.put(Ids.form_second_image, 7);
    sViewsWithIds.put(Ids.form_third_image, 8);
    sViewsWithIds.put(Ids.form_edit_text, 9);
    sViewsWithIds.put(Ids.form_recycler_view, 10);
    sViewsWithIds.put(Ids.form_empty_text, 11);
  }

  private long dirtyFlags = -1L;

  public SettingsFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's order: slot 0, the root, is the eighth argument, and
    // form_edit_text from slot 9 comes last as an AppCompatEditText.
    super(bindingComponent, root, 0, (View) bindings[1],
        (RecyclerView) bindings[10],
        (LinearLayout) bindings[5], (LinearLayout) bindings[2],
        (ImageView) bindings[7], (ImageView) bindings[3],
        (ImageView) bindings[8], (LinearLayout) bindings[0],
        (TextView) bindings[11], (TextView) bindings[4],
        (TextView) bindings[6], (AppCompatEditText) bindings[9]);
    // Clears the root's mapping tag through the inherited rootLayout field, which can be read only
    // once super has run.
    rootLayout.setTag(null);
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
