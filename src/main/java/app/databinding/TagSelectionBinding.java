/*
 * Holds nine public final view references: a CheckBox, three ImageViews, three TextViews, a
 * FrameLayout and a FlowLayout. A subclass resolves them and passes them through the constructor,
 * which stores each one as given. There is no binding logic or inflate method here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

public abstract class TagSelectionBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView middleIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout tagContainer;

  @NonNull
  public final FlowLayout flowLayout;

  /**
   * The three ImageView and three TextView parameters sit side by side, so the compiler cannot
   * catch a swapped pair. Callers must keep the declared order: left, middle, right, then title,
   * subtitle, count.
   */
  protected TagSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView leftIcon, ImageView middleIcon, ImageView rightIcon,
      TextView titleText, TextView subtitleText, TextView countText, FrameLayout tagContainer,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.leftIcon = leftIcon;
    this.middleIcon = middleIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.tagContainer = tagContainer;
    this.flowLayout = flowLayout;
  }
}
