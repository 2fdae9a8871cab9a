/*
 * Abstract holder for an app bar's views: an AppBarLayout, an image, title and subtitle text, a
 * toolbar and a progress bar, each public and final so callers reach them directly once a subclass
 * constructor supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarProfileBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final Toolbar toolbar;

  public final ProgressBar progressBar;

  /**
   * Passes _localFieldCount to ViewDataBinding, then stores the views as given; title and subtitle
   * go to titleView and subtitleView.
   */
  protected AppBarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ImageView imageView, TextView title, TextView subtitle,
      Toolbar toolbar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appbarlayout;
    this.imageView = imageView;
    this.titleView = title;
    this.subtitleView = subtitle;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }
}
