/*
 * Binds a LinearLayout panel with an image, title, message and button, each found by id into a
 * five-slot array whose slot 0 is the root. executeBindings only clears dirtyFlags, so a rebind
 * just resets hasPendingBindings to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;

public class ButtonPanelBinding extends ButtonPanelBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.panel_image, 1);
    sViewsWithIds.put(Ids.panel_title, 2);
    sViewsWithIds.put(Ids.panel_message, 3);
    sViewsWithIds.put(Ids.panel_button, 4);
  }

  private final LinearLayout linearLayout;

  private long dirtyFlags = -1L;

  public ButtonPanelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the button from slot 4 comes
    // first, then the message (3), the image (1) and the title (2).
    super(bindingComponent, root, 0, (Button) bindings[4],
        (TextView) bindings[3], (ImageView) bindings[1],
        (TextView) bindings[2]);
    linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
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
      // Setting a nonzero flag before requestRebind keeps hasPendingBindings true until the
      // scheduled executeBindings clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
