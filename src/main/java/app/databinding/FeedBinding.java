/*
 * Holds ten public final references: a RecyclerView, a floating action button, two Lottie
 * animations, three TextViews and three layouts. Subclasses resolve the views and pass them to the
 * single constructor, which stores each one as given. The class adds no inflate methods and no
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.clans.fab.FloatingActionButton;

public abstract class FeedBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView emptyAnimation;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RelativeLayout field named root comes from its own argument, not from _root, which goes to
   * super as the binding's root view. Same-typed arguments, such as the four TextViews, compile
   * even if swapped, so callers must keep the declared order.
   */
  protected FeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, LottieAnimationView loadingAnimation, FloatingActionButton fab,
      LinearLayout container, RelativeLayout emptyLayout, TextView titleText, TextView subtitleText,
      LottieAnimationView emptyAnimation, TextView emptyText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.loadingAnimation = loadingAnimation;
    this.fab = fab;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyAnimation = emptyAnimation;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }
}
