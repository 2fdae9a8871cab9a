/*
 * Concrete binding for a screen whose root CoordinatorLayout holds a content frame, the included
 * app_bar_default and toolbar_shadow layouts, and a text input form. The static tables tell
 * mapBindings where each view and include goes in a seven-slot array, and the private constructor
 * hands those slots to the superclass. The layout has no expressions of its own, so
 * executeBindings, hasPendingBindings and invalidateAll only manage a local flag and forward the
 * call to the included bindings appBar and includedState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;
import app.databinding.Layouts;

public class DefaultAppBarBinding extends TextInputFormBinding2 {
  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    includedLayouts = new IncludedLayouts(7);
    // app_bar_default sits under the view in slot 0 and its binding is stored in slot 2;
    // toolbar_shadow sits under slot 1 and its binding goes to slot 3.
    includedLayouts.setIncludes(0, new String[]{"app_bar_default"}, new int[]{2}, new int[]{Layouts.app_bar_default});
    includedLayouts.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{Layouts.toolbar_shadow});
    viewIds = new SparseIntArray();
    // Views found by id fill slots 4 to 6, while slots 0 and 1 hold the tagged root and the
    // content frame.
    viewIds.put(Ids.text_input_layout, 4);
    viewIds.put(Ids.text_input_edit_text, 5);
    viewIds.put(Ids.form_container, 6);
  }

  private final CoordinatorLayout rootLayout;

  private final FrameLayout contentFrame;

  private long dirtyFlags = -1L;

  public DefaultAppBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Runs any pending work of the included bindings right away, inside this binding's pass.
    executeBindingsOn(appBar);
    executeBindingsOn(includedState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding also counts as pending work for this one.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    if (includedState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 is bit 2 alone; the constructor declares two local fields, so bits 0 and 1 are left
      // clear.
      dirtyFlags = 4;
    }
    appBar.invalidateAll();
    includedState.invalidateAll();
    requestRebind();
  }

  private DefaultAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (AppBarBinding6) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (PlainViewBinding) bindings[3]
        , (FrameLayout) bindings[6]
        );
    // Makes appBar send its rebind requests through this binding, so the whole tree rebinds in one
    // pass.
    setContainedBinding(appBar);
    rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the binding tag that mapBindings used to place this view in slot 0; the content frame
    // below is handled the same way.
    rootLayout.setTag(null);
    contentFrame = (FrameLayout) bindings[1];
    contentFrame.setTag(null);
    setContainedBinding(includedState);
    setRootTag(root);
    // Must come after the superclass constructor, because it calls invalidateAll on appBar and
    // includedState, which that constructor sets.
    invalidateAll();
  }
}
