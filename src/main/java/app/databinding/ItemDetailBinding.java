/*
 * Abstract holder for one row layout's views: an icon, four text fields and two plain View
 * dividers. A subclass fills the fields once through the protected constructor, and callers read
 * them through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView detailText;

  public final View topDivider;

  public final View bottomDivider;

  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText,
      TextView detailText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
