/*
 * Binds an eight-slot layout whose root, slot 0, carries two includes: an app bar binding in slot
 * 1 and an image summary binding in slot 2. Five further views are found by id. Construction maps
 * the tree, registers both included bindings and tags the root. executeBindings clears the flags
 * and runs both includes, hasPendingBindings is true if this binding or either include has work,
 * and invalidateAll marks all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentWithSummaryBinding extends ScreenContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // status bits
  private long mDirtyFlags = -1L;

  static {
    // Both includes sit in slot 0, and their names, slots and layouts line up by position:
    // app_bar_default goes to slot 1 and layout_image_summary to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
        0,
        new String[] {"app_bar_default", "layout_image_summary"},
        new int[] {1, 2},
        new int[] {AppResources.Layouts.appBarDefault, AppResources.Layouts.layoutImageSummary});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Ids.summaryTopLayout, 3);
    sViewsWithIds.put(AppResources.Ids.summaryTopImage, 4);
    sViewsWithIds.put(AppResources.Ids.summaryMiddleLayout, 5);
    sViewsWithIds.put(AppResources.Ids.summaryMiddleImage, 6);
    sViewsWithIds.put(AppResources.Ids.summaryBottomLayout, 7);
  }

  public ContentWithSummaryBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ContentWithSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, so the invalidate bit below is 0x4. Slot 0, the root, goes to the
    // superclass as a RelativeLayout instead of to a field of this class.
    super(bindingComponent, root, 2
        , (AppBarBinding6) bindings[1]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[0]
        , (ComposeBinding) bindings[2]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[7]
        );
    // Both included bindings are registered after super has assigned them and before
    // invalidateAll, which calls into each of them.
    setContainedBinding(this.headerInclude);
    this.headerRow.setTag(null);
    setContainedBinding(this.footerInclude);
    setRootTag(root);
    // Invalidate, requesting a binding update.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(headerInclude);
    ViewDataBinding.executeBindingsOn(footerInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      if (headerInclude.hasPendingBindings()) {
            return true;
        }
      // Reached only when neither this binding nor the header include is pending, because the
      // checks stop at the first true.
      if (footerInclude.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
 public void invalidateAll() {
   synchronized(this) {
       mDirtyFlags = 0x4L;
   }
  headerInclude.invalidateAll();
  footerInclude.invalidateAll();
  requestRebind();
 }

}
