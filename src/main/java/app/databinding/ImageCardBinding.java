/*
 * Gives typed access to the views of the image_card layout and inflates it through the data
 * binding library. Three image views, a frame, a relative layout and two text views are set once
 * by the protected constructor. The short inflate overload adds DataBindingUtil's default
 * component and defers to the deprecated one, which calls inflateInternal with
 * R.layout.image_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Three ImageView and two TextView parameters sit side by side, so argument order is the only
   * thing tying each view to its field.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage, FrameLayout frame, ImageView avatarImage, ImageView iconImage,
      RelativeLayout main, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.frame = frame;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.main = main;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a caller-chosen component and is the only path that reaches inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, R.layout.image_card, root, attachToRoot, component);
  }
}
