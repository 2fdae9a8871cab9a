/*
 * Holds the two parts of an app bar layout as final public fields: the AppBarLayout and a nested
 * LottieToolbarBinding. A concrete subclass passes both to the constructor, which stores them
 * once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding6 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LottieToolbarBinding toolbarLayout;

  protected AppBarBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LottieToolbarBinding toolbarLayout) {
    // _localFieldCount goes to ViewDataBinding, which sizes its set of observable local fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbarLayout = toolbarLayout;
  }
}
