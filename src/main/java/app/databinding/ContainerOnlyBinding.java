/*
 * Binds a layout whose single slot is the root LinearLayout, with neither includes nor id-mapped
 * views. The mapped view goes to the superclass field, and a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerOnlyBinding extends LinearContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // status bits
  private long mDirtyFlags = -1L;

  public ContainerOnlyBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ContainerOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );

    // this.root is the superclass field filled from bindings[0], while the bare root passed to
    // setRootTag is the View parameter; renaming either one changes which reference is used.
    this.root.setTag(null);
    setRootTag(root);
    // Invalidate, requesting a binding update.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
 public void invalidateAll() {
   synchronized(this) {
       // With zero local fields the invalidate bit is 0x1. It replaces the initial -1L, so
       // hasPendingBindings reports true until the next executeBindings.
       mDirtyFlags = 0x1L;
   }
  requestRebind();
 }

}
