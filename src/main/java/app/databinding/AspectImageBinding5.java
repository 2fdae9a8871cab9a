/*
 * Holds five views as public final fields and provides static inflate methods that build the
 * concrete binding through the data binding library. The views are an AspectRatioImageView, two
 * ImageViews and two FrameLayouts. A subclass passes in the views it found, and the constructor
 * stores each one once, so every field points at a view of a single inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.base.widget.AspectRatioImageView;

public abstract class AspectImageBinding5 extends ViewDataBinding {

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout footerContainer;

  protected AspectImageBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView image, ImageView topImage, ImageView bottomImage,
      FrameLayout frameContainer, FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.frameContainer = frameContainer;
    this.footerContainer = footerContainer;
  }

  /**
   * Passes DataBindingUtil's default component, so callers need no component of their own. With a
   * null root the inflated view gets no parent, and attachToRoot has nothing to attach it to.
   */
  @NonNull
  public static AspectImageBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static AspectImageBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates AppResources.Layouts.chat_item_my_message_video and returns the
    // binding the library creates for it, typed to this class through its generic return.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.chat_item_my_message_video, root, attachToRoot, component);
  }
}
