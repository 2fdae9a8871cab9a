/*
 * Abstract data-binding holder for a layout with a title, a subtitle, an image, a FlowLayout
 * inside a HorizontalScrollView, and two frame layouts inside linear layouts. The static inflate
 * methods are the way in: both inflate LayoutIds.layoutFlowLayout and return the generated binding
 * cast to this type. The constructor only stores the views a subclass found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import resources.LayoutIds;

public abstract class FlowLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  protected FlowLayoutBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout linearRoot, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView subtitleText, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayout linearContainer, @NonNull FrameLayout frameFirst,
      @NonNull FrameLayout frameSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRoot = linearRoot;
    this.imageView = imageView;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.flowLayout = flowLayout;
    this.linearContainer = linearContainer;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
  }

  /**
   * Uses the default binding component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static FlowLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout into root only when attachToRoot is true and binds it with
   * the given component. root may be null when attachToRoot is false, in which case the caller
   * must place the view.
   */
  @NonNull
  @Deprecated
  public static FlowLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlowLayoutBinding2>inflateInternal(inflater, LayoutIds.layoutFlowLayout, root, attachToRoot, component);
  }
}
