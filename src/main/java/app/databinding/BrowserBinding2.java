/*
 * Binds a layout of 34 mapped slots: a root ConstraintLayout in slot 0, a FrameLayout in slot 1
 * that hosts an included app bar whose binding fills slot 2, and 31 views found by id. The public
 * constructor maps the view tree once into an array, and the private one hands the slots to the
 * superclass, registers the included binding and tags the root. No expressions are bound here, so
 * executeBindings only clears the dirty flags and runs the included binding, while
 * hasPendingBindings and invalidateAll also reach into it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nex3z.flowlayout.FlowLayout;

public class BrowserBinding2 extends SignupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final FrameLayout contentFrame;

  // status bits
  private long mDirtyFlags = -1L;

  static {
    // Sized to the same 34 slots as mapBindings below. The include is declared on slot 1, and its
    // binding for layout appBarBrowser is stored at slot 2 of the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(34);
    sIncludes.setIncludes(
        1,
        new String[] {"app_bar_browser"},
        new int[] {2},
        new int[] {AppResources.Layouts.appBarBrowser});
    // These views are located by resource id rather than by layout tag, and each id maps to its
    // own slot, 3 through 33, with no slot used twice.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Ids.headerRowLayout, 3);
    sViewsWithIds.put(AppResources.Ids.headerRowIcon, 4);
    sViewsWithIds.put(AppResources.Ids.headerRowFirstText, 5);
    sViewsWithIds.put(AppResources.Ids.headerRowSecondText, 6);
    sViewsWithIds.put(AppResources.Ids.firstRowLayout, 7);
    sViewsWithIds.put(AppResources.Ids.firstRowIcon, 8);
    sViewsWithIds.put(AppResources.Ids.firstRowFirstText, 9);
    sViewsWithIds.put(AppResources.Ids.firstRowSecondText, 10);
    sViewsWithIds.put(AppResources.Ids.secondRowLayout, 11);
    sViewsWithIds.put(AppResources.Ids.secondRowIcon, 12);
    sViewsWithIds.put(AppResources.Ids.secondRowFirstText, 13);
    sViewsWithIds.put(AppResources.Ids.secondRowSecondText, 14);
    sViewsWithIds.put(AppResources.Ids.thirdRowLayout, 15);
    sViewsWithIds.put(AppResources.Ids.thirdRowIcon, 16);
    sViewsWithIds.put(AppResources.Ids.thirdRowFirstText, 17);
    sViewsWithIds.put(AppResources.Ids.thirdRowSecondText, 18);
    sViewsWithIds.put(AppResources.Ids.flowLabelText, 19);
    sViewsWithIds.put(AppResources.Ids.flowItemsLayout, 20);
    sViewsWithIds.put(AppResources.Ids.firstImage, 21);
    sViewsWithIds.put(AppResources.Ids.secondImage, 22);
    sViewsWithIds.put(AppResources.Ids.thirdImage, 23);
    sViewsWithIds.put(AppResources.Ids.fourthImage, 24);
    sViewsWithIds.put(AppResources.Ids.fifthImage, 25);
    sViewsWithIds.put(AppResources.Ids.sixthImage, 26);
    sViewsWithIds.put(AppResources.Ids.seventhImage, 27);
    sViewsWithIds.put(AppResources.Ids.eighthImage, 28);
    sViewsWithIds.put(AppResources.Ids.actionButton, 29);
    sViewsWithIds.put(AppResources.Ids.pageProgress, 30);
    sViewsWithIds.put(AppResources.Ids.progressContainer, 31);
    sViewsWithIds.put(AppResources.Ids.emptyLayout, 32);
    sViewsWithIds.put(AppResources.Ids.emptyAnimation, 33);
  }

  public BrowserBinding2(@NonNull DataBindingComponent bindingComponent,
                         @NonNull View root) {
    // mapBindings walks root once and returns an array of 34 entries, which is the highest slot,
    // 33, plus one; every index the private constructor reads must stay below that count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private BrowserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. The casts follow the superclass constructor's parameter
    // order rather than slot order, which is why slots 26 and 25 come first, and each cast must
    // match the view type at its slot.
    super(bindingComponent, root, 1
        , (AppBarBinding2) bindings[2]
        , (FlowLayout) bindings[20]
        , (ImageView) bindings[26]
        , (ImageView) bindings[25]
        , (ImageView) bindings[28]
        , (ImageView) bindings[27]
        , (ImageView) bindings[22]
        , (ImageView) bindings[21]
        , (ImageView) bindings[24]
        , (ImageView) bindings[23]
        , (Button) bindings[29]
        , (ImageView) bindings[8]
        , (ImageView) bindings[12]
        , (ImageView) bindings[16]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[31]
        , (ProgressBar) bindings[30]
        , (TextView) bindings[19]
        , (RelativeLayout) bindings[32]
        , (LottieAnimationView) bindings[33]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[3]
        );
    // Marks headerInclude as contained in this binding so its rebind requests go through this one.
    // This must come after super has assigned headerInclude and before invalidateAll touches it.
    setContainedBinding(this.headerInclude);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Slots 0 and 1 were found through their layout tags, not by id, so those tags are cleared
    // once the views are mapped.
    this.rootLayout.setTag(null);
    this.contentFrame = (FrameLayout) bindings[1];
    this.contentFrame.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
    setRootTag(root);
    // Invalidate, requesting a binding update.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Reset under the lock, so an invalidateAll that lands after this point keeps its bit for
        // the next pass.
        mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(headerInclude);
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
    return false;
  }

  @Override
 public void invalidateAll() {
   synchronized(this) {
       // 0x2 is the bit just above the one local field passed to super. It replaces the initial
       // -1L, so after construction only this bit is set until executeBindings clears it.
       mDirtyFlags = 0x2L;
   }
  headerInclude.invalidateAll();
  requestRebind();
 }

}
