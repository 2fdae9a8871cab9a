/*
 * Holds a ViewPager and two nested bindings, a TabBarBinding and a PlainViewBinding, as public
 * final fields set once by the constructor a subclass calls; the class has no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBinding extends ViewDataBinding {

  @NonNull
  public final TabBarBinding appBarInclude;

  @NonNull
  public final PlainViewBinding headerInclude;

  @NonNull
  public final ViewPager viewPager;

  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBarBinding appBarInclude, PlainViewBinding headerInclude, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarInclude = appBarInclude;
    this.headerInclude = headerInclude;
    this.viewPager = viewPager;
  }
}
