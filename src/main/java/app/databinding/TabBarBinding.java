package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * App bar with tabs. toolbarInclude is a nested binding, so this layout carries an include of its
 * own.
 */
public abstract class TabBarBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LottieToolbarBinding toolbarInclude;

  /**
   * Stores the views and the nested binding as given; registering the include is left to a
   * concrete subclass.
   */
  protected TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabLayout, LottieToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbarInclude = toolbarInclude;
  }
}
