/*
 * Gives typed, non-null access to the views of the avatar_profile layout and inflates that layout
 * through the data binding library. A concrete subclass hands each view to the protected
 * constructor, which stores it in a final field, so callers read fields instead of looking views
 * up by id. The three-argument inflate calls the four-argument one with DataBindingUtil's default
 * component. Both paths therefore end in inflateInternal with R.layout.avatar_profile.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import io.zenvelin.presentation.AvatarImageView;

import app.R;

public abstract class AvatarProfileBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView avatars;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final RelativeLayout main;

  /**
   * The component, root view and count of observed local fields go to ViewDataBinding. The
   * remaining arguments are assigned one to one, in declaration order, to the final view fields,
   * so a subclass must pass them in exactly this sequence.
   */
  protected AvatarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView avatars, RelativeLayout avatarLayout, LinearLayout userInfoLayout, TextView nameText,
      LinearLayout tagLayout, AppCompatImageView infoImage, FlowLayout tagsLayout, RelativeLayout mainLayout,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      RelativeLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatars = avatars;
    this.avatarLayout = avatarLayout;
    this.userInfoLayout = userInfoLayout;
    this.nameText = nameText;
    this.tagLayout = tagLayout;
    this.infoImage = infoImage;
    this.tagsLayout = tagsLayout;
    this.mainLayout = mainLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.main = main;
  }

  /**
   * The root may be null; LayoutInflater then ignores attachToRoot and the returned binding wraps
   * a detached view tree.
   */
  @NonNull
  public static AvatarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still marked deprecated, yet every inflate call reaches inflateInternal only through here. The
   * component is passed on unchanged, and the result comes back typed as this class.
   */
  @Deprecated
  @NonNull
  public static AvatarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvatarProfileBinding>inflateInternal(inflater, R.layout.avatar_profile, root, attachToRoot, component);
  }
}
