/*
 * Binds a row layout of an icon and a text under a tagged LinearLayout root, with no includes and
 * no binding expressions. Two of the three mapped slots go to the superclass, and the root goes to
 * a field kept here. After that the binding only keeps a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;

public class ImageTextRowBinding extends IconTextBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root, so the ID map starts at 1 and mapBindings needs three slots.
    viewsWithIds.put(Ids.rowIcon, 1);
    viewsWithIds.put(Ids.rowText, 2);
  }

  @NonNull
  private final android.widget.LinearLayout rowLayout;

  private long dirtyFlags = -1L;

  public ImageTextRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private ImageTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    this.rowLayout = (android.widget.LinearLayout) bindings[0];
    this.rowLayout.setTag(null);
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
