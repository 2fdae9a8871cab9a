/*
 * Holds typed references to the views of the avatar_info_item layout, including one nested binding
 * for an included layout. A concrete subclass supplies every view through the protected
 * constructor. Callers normally get an instance from the static inflate methods, which inflate
 * that layout and return the binding attached to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.base.widget.AspectRatioImageView;

import app.databinding.Layouts;

public abstract class AvatarInfoBinding extends ViewDataBinding {
  public final AspectRatioImageView coverImage;

  public final ImageView iconImage;

  public final LinearLayout infoContainer;

  /**
   * A binding for an included layout rather than a plain view, so the views inside it are reached
   * through this object's own fields.
   */
  public final IconLabelBinding2 avatar;

  public final TextView nameText;

  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  protected AvatarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView coverImage, ImageView iconImage, LinearLayout infoContainer,
      IconLabelBinding2 avatar, TextView nameText, FrameLayout leftContainer,
      FrameLayout rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.infoContainer = infoContainer;
    this.avatar = avatar;
    this.nameText = nameText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

  public static AvatarInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflateInternal(inflater, Layouts.avatar_info_item, root, attachToRoot, component);
  }

}
