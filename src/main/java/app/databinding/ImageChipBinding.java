/*
 * Binds the image_chip layout through the protected constructor. A chip group, a gesture image
 * view, a container, an icon, two SmartTextView texts and a root RelativeLayout become final
 * fields. The three-argument inflate supplies DataBindingUtil's default component and forwards to
 * the four-argument form. That form calls inflateInternal with R.layout.image_chip and returns the
 * typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.google.android.material.chip.ChipGroup;

import io.zenvelin.utils.SmartTextView;

import app.R;

public abstract class ImageChipBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Typed as GestureImageView rather than ImageView, so that library's gesture API is reachable
   * without a cast.
   */
  @NonNull
  public final GestureImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SmartTextView titleText;

  @NonNull
  public final SmartTextView subtitleText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * titleText and subtitleText are both SmartTextView, so their argument positions must match the
   * subclass call.
   */
  protected ImageChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, GestureImageView imageView, LinearLayout container, ImageView icon,
      SmartTextView titleText, SmartTextView subtitleText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.imageView = imageView;
    this.container = container;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ImageChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageChipBinding>inflateInternal(inflater, R.layout.image_chip, root, attachToRoot, component);
  }
}
