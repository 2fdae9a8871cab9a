/*
 * Holds typed references to the profile layout's views: an avatar, name and bio texts, follower
 * counts, action texts and the containers that group them. A concrete subclass supplies the views
 * through the protected constructor. The static inflate methods inflate that layout and return the
 * binding attached to it, the shorter one using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.AvatarImageView;

import app.databinding.Layouts;

public abstract class ProfileBinding4 extends ViewDataBinding {
  /**
   * A LinearLayout inside the layout, separate from the _root view given to the constructor; the
   * root parameter of inflate is the parent ViewGroup, not this field.
   */
  public final LinearLayout root;

  public final AvatarImageView avatarImage;

  public final RelativeLayout headerContainer;

  public final LinearLayout detailsContainer;

  public final TextView nameText;

  public final TextView bioText;

  public final RelativeLayout statsContainer;

  public final TextView followersText;

  public final TextView followingText;

  public final LinearLayout actionContainer;

  public final TextView actionText;

  public final TextView messageText;

  public final RelativeLayout footerContainer;

  /**
   * Arguments are assigned in order, so swapping two views of the same type compiles but wires
   * them to the wrong fields.
   */
  protected ProfileBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AvatarImageView avatarImage, RelativeLayout headerContainer,
      LinearLayout detailsContainer, TextView nameText, TextView bioText,
      RelativeLayout statsContainer, TextView followersText, TextView followingText,
      LinearLayout actionContainer, TextView actionText, TextView messageText,
      RelativeLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatarImage = avatarImage;
    this.headerContainer = headerContainer;
    this.detailsContainer = detailsContainer;
    this.nameText = nameText;
    this.bioText = bioText;
    this.statsContainer = statsContainer;
    this.followersText = followersText;
    this.followingText = followingText;
    this.actionContainer = actionContainer;
    this.actionText = actionText;
    this.messageText = messageText;
    this.footerContainer = footerContainer;
  }

  public static ProfileBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the profile layout; the result is attached to root only when attachToRoot is true.
    return inflateInternal(inflater, Layouts.profile, root, attachToRoot, component);
  }

}
