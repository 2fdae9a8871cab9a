/*
 * Holds a LottieAnimationView, a LinearLayout and two TextViews as public final fields, set once
 * from the constructor a subclass calls; it has no inflate methods and no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class EmptyStateBinding2 extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected EmptyStateBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, LinearLayout container, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
