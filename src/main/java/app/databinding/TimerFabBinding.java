/*
 * Binds a timer screen whose tagged coordinator and frame host an included gray app bar and an
 * included toolbar shadow. A timer row, an icon, a Chronometer, a floating action button and two
 * texts are found by ID. Construction maps ten slots, passes them to the superclass, registers the
 * two included bindings as children and invalidates everything. Pending checks and rebinds cover
 * the local flags and then both children; executeBindings sets no view values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;
import app.databinding.Layouts;

public class TimerFabBinding extends FloatingTimerBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  static {
    // The gray app bar include inside slot 0 lands in slot 2 and is cast to AppBarBinding8. The
    // toolbar shadow include inside slot 1 lands in slot 3, and the six ID-mapped views take slots
    // 4 to 9.
    includes = new ViewDataBinding.IncludedLayouts(10);
    includes.setIncludes(0, 
        new String[] {"app_bar_gray"},
        new int[] {2},
        new int[] {Layouts.appBarGray});
    includes.setIncludes(1, 
        new String[] {"toolbar_shadow"},
        new int[] {3},
        new int[] {Layouts.toolbarShadow});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(Ids.timerRow, 4);
    viewsWithIds.put(Ids.timerIcon, 5);
    viewsWithIds.put(Ids.chronometer, 6);
    viewsWithIds.put(Ids.timerFab, 7);
    viewsWithIds.put(Ids.primaryText, 8);
    viewsWithIds.put(Ids.secondaryText, 9);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  private final android.widget.FrameLayout frameLayout;

  private long dirtyFlags = -1L;

  public TimerFabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private TimerFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (app.databinding.AppBarBinding8) bindings[2], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7], (android.widget.Chronometer) bindings[6], (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (app.databinding.PlainViewBinding) bindings[3]);
    // Registering children before invalidateAll routes their rebind requests through this binding.
    setContainedBinding(this.header);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.frameLayout = (android.widget.FrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    setContainedBinding(this.emptyState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The count 2 given to super reserves two local fields, and 0x4L is the bit above the
        // first two; any non-zero value makes hasPendingBindings report true.
        dirtyFlags = 0x4L;
    }
    header.invalidateAll();
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The children run in the same pass after the local flags are cleared, so the header and
    // emptyState update together with this binding.
    executeBindingsOn(header);
    executeBindingsOn(emptyState);
  }
}
