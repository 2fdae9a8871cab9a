/*
 * Holds fourteen public final references: two Lottie animations, two ProgressBars, two Buttons,
 * four TextViews, three layouts and an included app bar binding. Subclasses build these from a
 * mapped view array and hand them to the constructor in its parameter order. The class adds no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingStateBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * This is a nested binding rather than a view. ToolbarContentBinding registers it with
   * setContainedBinding and forwards execution, pending checks and invalidation to it.
   */
  @NonNull
  public final AppBarBinding6 appBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LottieAnimationView emptyAnimation;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final Button loadMoreButton;

  /**
   * Same-typed arguments, such as the two ProgressBars or the two Buttons, still compile if
   * swapped, so subclasses must match this exact order.
   */
  protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, AppBarBinding6 appBar,
      RelativeLayout contentLayout, TextView titleText, TextView subtitleText,
      LinearLayout actionsLayout, ProgressBar progressBar, Button retryButton,
      TextView messageText, RelativeLayout emptyLayout, LottieAnimationView emptyAnimation,
      TextView emptyText, ProgressBar loadMoreProgress, Button loadMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionsLayout = actionsLayout;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.emptyLayout = emptyLayout;
    this.emptyAnimation = emptyAnimation;
    this.emptyText = emptyText;
    this.loadMoreProgress = loadMoreProgress;
    this.loadMoreButton = loadMoreButton;
  }
}
