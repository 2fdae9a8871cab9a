/*
 * Binds a row layout whose tagged root RelativeLayout holds a text and an inner RelativeLayout,
 * with no includes or binding expressions. The three mapped slots are passed to the superclass,
 * and after that only a dirty flag is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;

public class RelativeRowBinding extends ThreeBlockBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slot 0 comes from the root's binding tag, so the IDs start at 1 and three slots are
    // requested.
    viewsWithIds.put(Ids.blockText, 1);
    viewsWithIds.put(Ids.blockLayout, 2);
  }

  private long dirtyFlags = -1L;

  public RelativeRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private RelativeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.RelativeLayout) bindings[2]);
    // Slots 1 and 2 are found by ID, so the only tag to clear is on the view reached through
    // leftBlock. This happens before setRootTag attaches this binding to the root.
    this.leftBlock.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
