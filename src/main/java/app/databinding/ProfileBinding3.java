/*
 * Binds a layout of four images, four texts and two divider views under a tagged LinearLayout
 * root, with no includes or binding expressions. The mapped slots go to the superclass in its
 * parameter order, which differs from slot order. The root keeps its own reference here. After
 * construction the binding only tracks a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;

public class ProfileBinding3 extends GridBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // IDs fill slots 1 to 10 and slot 0 is the root, found by its tag, which is why mapBindings is
    // asked for 11 slots.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(Ids.startImage, 1);
    viewsWithIds.put(Ids.endImage, 2);
    viewsWithIds.put(Ids.primaryText, 3);
    viewsWithIds.put(Ids.detailText, 4);
    viewsWithIds.put(Ids.extraText, 5);
    viewsWithIds.put(Ids.lowerStartImage, 6);
    viewsWithIds.put(Ids.lowerEndImage, 7);
    viewsWithIds.put(Ids.footerText, 8);
    viewsWithIds.put(Ids.startDivider, 9);
    viewsWithIds.put(Ids.endDivider, 10);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ProfileBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  private ProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor rather than slot order; for example, slot 3
    // comes after slots 4 and 5. Changing the ID map therefore means rechecking this list.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.view.View) bindings[9], (android.view.View) bindings[10]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the lowest bit; with no local fields it marks everything dirty.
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
