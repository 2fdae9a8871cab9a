/*
 * Abstract holder for a row layout that pairs a Lottie animation view with two LinearLayout
 * containers, a title, an icon and a subtitle. A subclass fills the fields through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieRowBinding extends ViewDataBinding {
  /**
   * Nothing in this class starts, stops or loads the animation; callers drive it through this
   * field.
   */
  public final LottieAnimationView animationView;

  public final LinearLayout infoContainer;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final LinearLayout actionContainer;

  protected LottieRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout infoContainer, TextView titleText,
      ImageView iconImage, TextView subtitleText, LinearLayout actionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.actionContainer = actionContainer;
  }
}
