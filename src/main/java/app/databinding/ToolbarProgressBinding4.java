/*
 * Holds typed references to the app_bar_progress layout's views: an AppBarLayout with a Toolbar,
 * back and logo images, title and subtitle texts, and a ProgressBar. A subclass supplies them
 * through the protected constructor. Instead of inflating, the static bind methods attach this
 * binding to a view that has already been inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.Layouts;

public abstract class ToolbarProgressBinding4 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView backButton;

  public final ImageView logoImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  public final ProgressBar progressBar;

  protected ToolbarProgressBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButton, ImageView logoImage, TextView titleText,
      TextView subtitleText, Toolbar toolbar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }

  public static ToolbarProgressBinding4 bind(View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarProgressBinding4 bind(View view, Object component) {
    // Binds the view as an app_bar_progress layout; the cast fails with ClassCastException if the
    // returned binding is of another type.
    return (ToolbarProgressBinding4)bind(component, view, Layouts.app_bar_progress);
  }

}
