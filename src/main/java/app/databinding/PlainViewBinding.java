package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding exposing one untyped view as splashView, kept apart from the _root given to
 * ViewDataBinding.
 */
public abstract class PlainViewBinding extends ViewDataBinding {
  @NonNull
  public final View splashView;

  protected PlainViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View splashView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashView = splashView;
  }
}
