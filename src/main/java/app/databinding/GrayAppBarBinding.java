/*
 * Concrete binding for a form screen whose root CoordinatorLayout holds a content frame, the
 * included app_bar_gray and toolbar_shadow layouts, and two EditText fields. mapBindings fills six
 * slots using the tables below, and the private constructor passes them to the superclass. No
 * expressions are bound here, so each lifecycle method manages a local flag and forwards to the
 * included bindings toolbar and includedState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;
import app.databinding.Layouts;

public class GrayAppBarBinding extends TitleBodyFormBinding {
  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    includedLayouts = new IncludedLayouts(6);
    // app_bar_gray sits under the view in slot 0 and its binding is stored in slot 2;
    // toolbar_shadow sits under slot 1 and its binding goes to slot 3.
    includedLayouts.setIncludes(0, new String[]{"app_bar_gray"}, new int[]{2}, new int[]{Layouts.app_bar_gray});
    includedLayouts.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{Layouts.toolbar_shadow});
    viewIds = new SparseIntArray();
    // The two edit texts are found by id and go to slots 4 and 5.
    viewIds.put(Ids.first_edit_text, 4);
    viewIds.put(Ids.second_edit_text, 5);
  }

  private final CoordinatorLayout rootLayout;

  private final FrameLayout contentFrame;

  private long dirtyFlags = -1L;

  public GrayAppBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(includedState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Either included binding having pending work makes this one report pending too.
    if (toolbar.hasPendingBindings()) {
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
      // 4 is bit 2 alone, just past the two local-field bits that the constructor declares.
      dirtyFlags = 4;
    }
    toolbar.invalidateAll();
    includedState.invalidateAll();
    requestRebind();
  }

  private GrayAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (AppBarBinding8) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (PlainViewBinding) bindings[3]
        );
    // Makes toolbar route its rebind requests through this binding.
    setContainedBinding(toolbar);
    rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null);
    contentFrame = (FrameLayout) bindings[1];
    contentFrame.setTag(null);
    setContainedBinding(includedState);
    setRootTag(root);
    // Runs after super and setContainedBinding, because it calls invalidateAll on both included
    // bindings.
    invalidateAll();
  }
}
