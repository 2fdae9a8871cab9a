/*
 * Binds a coordinator layout that holds two included layouts and a text input field, found through
 * a six-slot array built by mapBindings. The private constructor hands the slots to the base and
 * registers the included bindings appBar and splash as children. As a result, invalidateAll,
 * executeBindings and hasPendingBindings each act on this binding first and then on both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.Ids;
import app.databinding.Layouts;

public class AppBarCoordinatorBinding extends CoordinatorAppBarBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // Included layouts and views with ids, keyed by their binding index
  static {
    // Six entries, one per binding slot. setIncludes(0, ...) places app_bar_default at slot 2
    // inside the view at slot 0, and setIncludes(1, ...) places toolbar_shadow at slot 3 inside
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"app_bar_default"}, new int[] {2},
        new int[] {Layouts.app_bar_default});
    sIncludes.setIncludes(1, new String[] {"toolbar_shadow"}, new int[] {3},
        new int[] {Layouts.toolbar_shadow});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.text_input_layout, 4);
    sViewsWithIds.put(Ids.text_input_edit_text, 5);
  }

  private final CoordinatorLayout coordinatorLayout;

  private final FrameLayout frameLayout;

  /**
   * Begins with all bits set, and the constructor's invalidateAll replaces it with 0x4, the bit
   * just above the two local fields given to the base; zero means nothing is pending.
   */
  private long dirtyFlags = -1L;

  /**
   * Java requires this(...) to come first, so the slot array is built in its argument and shared
   * by super and the field assignments.
   */
  public AppBarCoordinatorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AppBarCoordinatorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2, (AppBarBinding6) bindings[2],
        (TextInputEditText) bindings[5], (TextInputLayout) bindings[4],
        (PlainViewBinding) bindings[3]);
    setContainedBinding(appBar);
    coordinatorLayout = (CoordinatorLayout) bindings[0];
    coordinatorLayout.setTag(null);
    frameLayout = (FrameLayout) bindings[1];
    frameLayout.setTag(null);
    setContainedBinding(splash);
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
    if (appBar.hasPendingBindings()) {
      return true;
    }
    if (splash.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(appBar);
    executeBindingsOn(splash);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    splash.invalidateAll();
    requestRebind();
  }
}
