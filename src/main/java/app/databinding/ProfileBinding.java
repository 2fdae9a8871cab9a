/*
 * Concrete binding for a profile header layout. It holds a header with title and subtitle, an
 * avatar in its container, name and description texts, a status text and several action rows. The
 * constructor maps sixteen slots and passes them in the parent's parameter order rather than slot
 * order. There are no included layouts or expressions, so the dirty-flag methods only record
 * whether an invalidation is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.AvatarImageView;

import app.resources.ResourceIds;

public class ProfileBinding extends ChatHeaderBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root RelativeLayout, the only slot not listed in sViewsWithIds; slots 1 to 15
    // are found by view id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order; for example, the avatar
    // comes from slot 5 and the root from slot 0. Each slot index must stay matched to the same
    // parameter when the layout changes.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (AvatarImageView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[15]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[10]
        , (AppCompatImageView) bindings[13]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (ConstraintLayout) bindings[8]
        );
    // Clears the tag on badge so no mapping tag remains on that view.
    this.badge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.resIdHeaderLayout, 1);
    sViewsWithIds.put(ResourceIds.resIdHeaderTitle, 2);
    sViewsWithIds.put(ResourceIds.resIdHeaderSubtitle, 3);
    sViewsWithIds.put(ResourceIds.resIdAvatarContainer, 4);
    sViewsWithIds.put(ResourceIds.resIdAvatar, 5);
    sViewsWithIds.put(ResourceIds.resIdInfoLayout, 6);
    sViewsWithIds.put(ResourceIds.resIdNameText, 7);
    sViewsWithIds.put(ResourceIds.resIdDetailsLayout, 8);
    sViewsWithIds.put(ResourceIds.resIdActionsLayout, 9);
    sViewsWithIds.put(ResourceIds.resIdPrimaryActionLayout, 10);
    sViewsWithIds.put(ResourceIds.resIdSecondaryActionLayout, 11);
    sViewsWithIds.put(ResourceIds.resIdExtraActionLayout, 12);
    sViewsWithIds.put(ResourceIds.resIdActionIcon, 13);
    sViewsWithIds.put(ResourceIds.resIdStatusText, 14);
    sViewsWithIds.put(ResourceIds.resIdDescriptionText, 15);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The local field count is 0, so the flag set here is 0x1L.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
