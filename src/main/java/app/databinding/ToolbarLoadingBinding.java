/*
 * Holds a LottieAnimationView, an AppCompat Toolbar and a ProgressBar as public final fields,
 * assigned once by the constructor a subclass calls; it has no binding logic or inflate methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ToolbarLoadingBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  protected ToolbarLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, Toolbar toolbar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }
}
