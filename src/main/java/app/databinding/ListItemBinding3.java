/*
 * Holds eleven views of one row as final fields: three relative layouts, three image views, a
 * check box, an edit text and three text views. The protected constructor assigns them once.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding3 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout thumbnail;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Views of the same type are spread across the parameter list rather than grouped, so the
   * subclass call must follow this exact sequence. A misplaced argument compiles and binds the
   * wrong view.
   */
  protected ListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstLayout, ImageView firstImage, TextView subtitleText, CheckBox checkBox,
      RelativeLayout thumbnail, ImageView secondImage, EditText editText, TextView titleText,
      TextView secondText, RelativeLayout secondLayout, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.firstImage = firstImage;
    this.subtitleText = subtitleText;
    this.checkBox = checkBox;
    this.thumbnail = thumbnail;
    this.secondImage = secondImage;
    this.editText = editText;
    this.titleText = titleText;
    this.secondText = secondText;
    this.secondLayout = secondLayout;
    this.thirdImage = thirdImage;
  }
}
