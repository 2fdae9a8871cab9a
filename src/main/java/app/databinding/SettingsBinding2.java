/*
 * Concrete binding for a settings screen. A coordinator layout holds an included app bar and
 * toolbar shadow, three option rows each with icon, title and value, an action button, two toggle
 * rows with switches, and a row with a NumberPicker. The constructor maps 29 slots, hands 27 of
 * them typed to the parent, keeps the coordinator and frame layouts privately, and links the two
 * included bindings as children. executeBindings, hasPendingBindings and invalidateAll each
 * forward to both children after handling the local dirty flags, since the layout binds no
 * expressions itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;

import resources.LayoutIds;
import app.resources.ResourceIds;

public class SettingsBinding2 extends SettingsPanelBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final CoordinatorLayout mCoordinatorLayout;
  @NonNull
  private final FrameLayout mFrameLayout;

  public SettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 29 slots: 0 and 1 are the coordinator and frame layouts, 2 and 3 the
    // included bindings, and 4 to 28 the views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: the first is the app bar from
    // slot 2 and the last is the layout from slot 12.
    super(bindingComponent, root, 2
        , (AppBarBinding6) bindings[2]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        , (ImageView) bindings[13]
        , (ImageView) bindings[18]
        , (ImageView) bindings[22]
        , (RelativeLayout) bindings[27]
        , (LinearLayout) bindings[26]
        , (Button) bindings[16]
        , (RelativeLayout) bindings[17]
        , (TextView) bindings[19]
        , (RelativeLayout) bindings[21]
        , (TextView) bindings[23]
        , (SwitchCompat) bindings[20]
        , (SwitchCompat) bindings[24]
        , (RelativeLayout) bindings[25]
        , (NumberPicker) bindings[28]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (PlainViewBinding) bindings[3]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[12]
        );
    setContainedBinding(this.appBar);
    this.mCoordinatorLayout = (CoordinatorLayout) bindings[0];
    this.mCoordinatorLayout.setTag(null);
    this.mFrameLayout = (FrameLayout) bindings[1];
    this.mFrameLayout.setTag(null);
    // Both included bindings must be linked before invalidateAll runs, since it calls
    // invalidateAll on each of them.
    setContainedBinding(this.toolbarShadow);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // Unlike AppBarScrollBinding, both includes sit under the frame layout in slot 1, filling
    // slots 2 and 3 in the order listed.
    sIncludes.setIncludes(1, new String[] {"app_bar_default", "toolbar_shadow"}, new int[] {2, 3}, new int[] {LayoutIds.layoutAppBarDefault, LayoutIds.layoutToolbarShadow});
    sViewsWithIds = new SparseIntArray();
    // Each option row takes four consecutive slots (layout, icon, value, title); for example, the
    // first row uses 4 to 7 and the third uses 12 to 15.
    sViewsWithIds.put(ResourceIds.resIdFirstOptionLayout, 4);
    sViewsWithIds.put(ResourceIds.resIdFirstOptionIcon, 5);
    sViewsWithIds.put(ResourceIds.resIdFirstOptionValue, 6);
    sViewsWithIds.put(ResourceIds.resIdFirstOptionTitle, 7);
    sViewsWithIds.put(ResourceIds.resIdSecondOptionLayout, 8);
    sViewsWithIds.put(ResourceIds.resIdSecondOptionIcon, 9);
    sViewsWithIds.put(ResourceIds.resIdSecondOptionValue, 10);
    sViewsWithIds.put(ResourceIds.resIdSecondOptionTitle, 11);
    sViewsWithIds.put(ResourceIds.resIdThirdOptionLayout, 12);
    sViewsWithIds.put(ResourceIds.resIdThirdOptionIcon, 13);
    sViewsWithIds.put(ResourceIds.resIdThirdOptionValue, 14);
    sViewsWithIds.put(ResourceIds.resIdThirdOptionTitle, 15);
    sViewsWithIds.put(ResourceIds.resIdActionButton, 16);
    sViewsWithIds.put(ResourceIds.resIdFirstToggleLayout, 17);
    sViewsWithIds.put(ResourceIds.resIdFirstToggleIcon, 18);
    sViewsWithIds.put(ResourceIds.resIdFirstToggleTitle, 19);
    sViewsWithIds.put(ResourceIds.resIdFirstToggleSwitch, 20);
    sViewsWithIds.put(ResourceIds.resIdSecondToggleLayout, 21);
    sViewsWithIds.put(ResourceIds.resIdSecondToggleIcon, 22);
    sViewsWithIds.put(ResourceIds.resIdSecondToggleTitle, 23);
    sViewsWithIds.put(ResourceIds.resIdSecondToggleSwitch, 24);
    sViewsWithIds.put(ResourceIds.resIdPickerRowLayout, 25);
    sViewsWithIds.put(ResourceIds.resIdPickerContainer, 26);
    sViewsWithIds.put(ResourceIds.resIdPickerLayout, 27);
    sViewsWithIds.put(ResourceIds.resIdNumberPicker, 28);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(appBar);
    ViewDataBinding.executeBindingsOn(toolbarShadow);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are queried only after the local flags are found to be zero, and the first child
    // with pending work ends the check.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    if (toolbarShadow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is 1 shifted left by the local field count of 2. Both children are then
        // invalidated, and requestRebind schedules a pass for this binding.
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    toolbarShadow.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
