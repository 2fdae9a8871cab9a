/*
 * Abstract holder for a settings screen's views: an included app bar binding, an avatar, five
 * icons, a SwitchCompat, ten TextViews, an included shadow binding and nine rows built from
 * LinearLayout and RelativeLayout. A subclass fills every field once through the protected
 * constructor, and callers reach the views through these public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {
  /**
   * The binding of an included app bar layout, whose own views are reached through it rather than
   * directly.
   */
  public final AppBarBinding4 toolbar;

  public final ImageView avatarImage;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final TextView titleText;

  /**
   * SwitchCompat from AppCompat; its checked state is read and set by callers, since nothing here
   * touches it.
   */
  public final SwitchCompat enableSwitch;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView descriptionText;

  public final TextView hintText;

  public final TextView footerText;

  public final TextView badgeText;

  public final TextView counterText;

  /**
   * A second included-layout binding, alongside toolbar.
   */
  public final PlainViewBinding toolbarShadow;

  public final LinearLayout rowOne;

  public final RelativeLayout rowTwo;

  public final RelativeLayout rowThree;

  public final LinearLayout rowFour;

  public final RelativeLayout rowFive;

  public final LinearLayout rowSix;

  public final RelativeLayout rowSeven;

  public final LinearLayout rowEight;

  public final RelativeLayout rowNine;

  /**
   * Parameters are assigned in order, and many share a type (ten TextViews, five icon ImageViews,
   * several row layouts), so a subclass that passes two of them in the wrong order still compiles
   * but wires the wrong fields.
   */
  protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding4 toolbar, ImageView avatarImage, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, ImageView iconFive, TextView titleText,
      SwitchCompat enableSwitch, TextView subtitleText, TextView valueText, TextView labelText,
      TextView descriptionText, TextView hintText, TextView footerText, TextView badgeText,
      TextView counterText, PlainViewBinding toolbarShadow, LinearLayout rowOne,
      RelativeLayout rowTwo, RelativeLayout rowThree, LinearLayout rowFour,
      RelativeLayout rowFive, LinearLayout rowSix, RelativeLayout rowSeven,
      LinearLayout rowEight, RelativeLayout rowNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.avatarImage = avatarImage;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.titleText = titleText;
    this.enableSwitch = enableSwitch;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.badgeText = badgeText;
    this.counterText = counterText;
    this.toolbarShadow = toolbarShadow;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
  }
}
