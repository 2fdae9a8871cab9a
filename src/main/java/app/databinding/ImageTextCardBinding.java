/*
 * Abstract holder for a card with two icons, four text views and two frames. Static factories
 * inflate the image_text_card layout and return its binding, and the three-argument inflate uses
 * the default component and delegates to the deprecated four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.Layouts;

public abstract class ImageTextCardBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView title;

  public final TextView subTitle;

  public final TextView oneText;

  public final TextView twoText;

  public final FrameLayout frame1;

  public final FrameLayout frame2;

  protected ImageTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView title, TextView subTitle, TextView oneText,
      TextView twoText, FrameLayout frame1, FrameLayout frame2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.title = title;
    this.subTitle = subTitle;
    this.oneText = oneText;
    this.twoText = twoText;
    this.frame1 = frame1;
    this.frame2 = frame2;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static ImageTextCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding made for image_text_card is this class or a subclass; any
    // other type throws ClassCastException.
    return (ImageTextCardBinding) ViewDataBinding.inflateInternal(inflater,
        Layouts.image_text_card, root, attachToRoot, component);
  }
}
