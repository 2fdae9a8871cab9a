/*
 * Stores references only and binds nothing. The tab bar's views are reached through the nested
 * TabBarBinding, and the pages through viewPager. localFieldCount passes unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/** Base of the activity_line_chart binding: the views that AppBarTabsPagerBinding binds, set once by its constructor. */
public abstract class AppBarTabsBaseBinding extends ViewDataBinding {

    public final TabBarBinding tabBar;
    public final ViewPager viewPager;

    protected AppBarTabsBaseBinding(Object bindingComponent, View root, int localFieldCount, TabBarBinding tabBar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }
}
