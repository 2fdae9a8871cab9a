/*
 * Holds typed references to the views of the dual_icon_item layout: two icons, a title, a subtitle
 * and two frame containers. A concrete subclass supplies the views through the protected
 * constructor. The static inflate methods inflate that layout and return the binding attached to
 * it.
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

public abstract class DualIconBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final FrameLayout contentContainer;

  public final FrameLayout footerContainer;

  protected DualIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText,
      FrameLayout contentContainer, FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
  }

  public static DualIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DualIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates dual_icon_item under root; the view is added to root only when attachToRoot is
    // true.
    return inflateInternal(inflater, Layouts.dual_icon_item, root, attachToRoot, component);
  }

}
