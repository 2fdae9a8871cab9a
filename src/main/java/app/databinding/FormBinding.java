/*
 * Binds a form layout that has no includes and no binding expressions. The tagged root
 * RelativeLayout and ten views found by ID are mapped into eleven slots and handed to the
 * superclass. After construction the binding only tracks a dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;

public class FormBinding extends ComposeBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // IDs map to slots 1 to 10. Slot 0 is the root, found by its binding tag rather than by ID,
    // which is why eleven slots are requested.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(Ids.formLeadingImage, 1);
    viewsWithIds.put(Ids.formInputRow, 2);
    viewsWithIds.put(Ids.formTrailingImage, 3);
    viewsWithIds.put(Ids.formActionImage, 4);
    viewsWithIds.put(Ids.formInput, 5);
    viewsWithIds.put(Ids.formSecondaryInput, 6);
    viewsWithIds.put(Ids.formLabel, 7);
    viewsWithIds.put(Ids.formScroll, 8);
    viewsWithIds.put(Ids.formScrollContent, 9);
    viewsWithIds.put(Ids.formFab, 10);
  }

  private long dirtyFlags = -1L;

  public FormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[5], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[9], (android.widget.HorizontalScrollView) bindings[8], (android.widget.ImageView) bindings[3]);
    // Clearing the plain tag drops the marker used during mapping. setRootTag then attaches this
    // binding to the root under its own key, so the binding can be looked up from the view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no local fields, 0x1L is the lowest bit and marks the whole layout dirty.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
