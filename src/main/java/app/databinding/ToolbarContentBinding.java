/*
 * Binds a 15-slot layout onto the fields of LoadingStateBinding: a root RelativeLayout in slot 0,
 * a LinearLayout in slot 1 that hosts an included app bar whose binding fills slot 2, and twelve
 * views found by id. Construction maps the tree once, hands every slot to the superclass,
 * registers the app bar binding and tags the root before requesting a rebind. The app bar binding
 * is executed, checked and invalidated together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class ToolbarContentBinding extends LoadingStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // status bits
  private long mDirtyFlags = -1L;

  static {
    // Sized to the 15 slots passed to mapBindings. app_bar_default is included inside slot 1, and
    // its binding is stored at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(
        1,
        new String[] {"app_bar_default"},
        new int[] {2},
        new int[] {AppResources.Layouts.appBarDefault});
    // Slots 3 to 14 are located by resource id, each in a distinct slot, so only slots 0 and 1
    // rely on layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Ids.loadingAnimation, 3);
    sViewsWithIds.put(AppResources.Ids.titleText, 4);
    sViewsWithIds.put(AppResources.Ids.retryButton, 5);
    sViewsWithIds.put(AppResources.Ids.progressBar, 6);
    sViewsWithIds.put(AppResources.Ids.loadMoreButton, 7);
    sViewsWithIds.put(AppResources.Ids.loadMoreProgress, 8);
    sViewsWithIds.put(AppResources.Ids.emptyLayout, 9);
    sViewsWithIds.put(AppResources.Ids.emptyAnimation, 10);
    sViewsWithIds.put(AppResources.Ids.contentLayout, 11);
    sViewsWithIds.put(AppResources.Ids.subtitleText, 12);
    sViewsWithIds.put(AppResources.Ids.emptyText, 13);
    sViewsWithIds.put(AppResources.Ids.messageText, 14);
  }

  public ToolbarContentBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, so the invalidate bit is 0x2. Slot 1 becomes actionsLayout and slot 2
    // becomes appBar, matching the LoadingStateBinding parameters.
    super(bindingComponent, root, 1
        , (LottieAnimationView) bindings[3]
        , (AppBarBinding6) bindings[2]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[6]
        , (Button) bindings[5]
        , (TextView) bindings[14]
        , (RelativeLayout) bindings[9]
        , (LottieAnimationView) bindings[10]
        , (TextView) bindings[13]
        , (ProgressBar) bindings[8]
        , (Button) bindings[7]
        );
    // This must follow super, which assigns appBar, and invalidateAll at the end of the
    // constructor also calls into appBar.
    setContainedBinding(this.appBar);
    // Slots 1 and 0 were found through their layout tags rather than ids, so their tags are
    // cleared once they are mapped.
    this.actionsLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invalidate, requesting a binding update.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs the app bar's pending work within this pass, right after this binding's own flags are
    // reset.
    ViewDataBinding.executeBindingsOn(appBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      // Checked only after this binding's own flags read 0, and outside the lock; pending work in
      // the app bar alone makes the result true.
      if (appBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
 public void invalidateAll() {
   synchronized(this) {
       mDirtyFlags = 0x2L;
   }
  // The app bar is invalidated before requestRebind schedules the update, so both are marked when
  // the next pass runs.
  appBar.invalidateAll();
  requestRebind();
 }

}
