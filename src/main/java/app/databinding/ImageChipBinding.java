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

/**
 * Holds the views of the image_chip layout: a chip group, a gesture image, two text views and
 * their containers.
 */
public abstract class ImageChipBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final GestureImageView avatar;

  @NonNull
  public final LinearLayout chipTextContainer;

  @NonNull
  public final ImageView chipImage;

  @NonNull
  public final SmartTextView title;

  @NonNull
  public final SmartTextView subtitle;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Two SmartTextViews and two ImageView types sit side by side in the parameters, so the order
   * must match the field assignments.
   */
  protected ImageChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, GestureImageView avatar, LinearLayout chipTextContainer, ImageView chipImage,
      SmartTextView title, SmartTextView subtitle, RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.avatar = avatar;
    this.chipTextContainer = chipTextContainer;
    this.chipImage = chipImage;
    this.title = title;
    this.subtitle = subtitle;
    this.layout = layout;
  }

  @NonNull
  public static ImageChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates image_chip and casts the result to this type. With attachToRoot true, the view is
    // also added to root.
    return ViewDataBinding.<ImageChipBinding>inflateInternal(inflater, R.layout.image_chip, root, attachToRoot, component);
  }
}
