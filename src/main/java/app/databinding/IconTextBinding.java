/*
 * Stores an image view and subtitle and title text views as final fields, set once by the
 * protected constructor in that order. Because two of them are TextViews, swapping those arguments
 * would compile but mislabel them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
