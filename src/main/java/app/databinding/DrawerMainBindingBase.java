/*
 * Holds the views of a drawer screen as public final fields: a pager inside a frame, the drawer
 * with its navigation content, an animation, an included tab bar binding, a divider and a shadow.
 * A concrete subclass sets them all once through the protected constructor after it finds them in
 * the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

/** Base of the activity_main binding: the views that DrawerMainBinding binds, set once by its constructor. */
public abstract class DrawerMainBindingBase extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final MainTabsBinding appBarMain;
    /**
     * rootView is a bound CoordinatorLayout field. It is separate from getRoot(), which returns
     * the root view passed to the constructor, and the two need not be the same view.
     */
    public final CoordinatorLayout rootView;
    public final View divider;
    public final DrawerLayout drawerLayout;
    public final RelativeLayout drawerContent;
    public final NavigationView navigationView;
    public final FrameLayout pagerFrame;
    public final PlainViewBinding toolbarShadow;
    public final ViewPager viewPager;

    /**
     * Ten views arrive positionally. divider is typed only as View, so any view passed in that
     * slot by a subclass compiles, even if it is the wrong one.
     */
    protected DrawerMainBindingBase(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, MainTabsBinding appBarMain, CoordinatorLayout rootView, View divider, DrawerLayout drawerLayout, RelativeLayout drawerContent, NavigationView navigationView, FrameLayout pagerFrame, PlainViewBinding toolbarShadow, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.appBarMain = appBarMain;
        this.rootView = rootView;
        this.divider = divider;
        this.drawerLayout = drawerLayout;
        this.drawerContent = drawerContent;
        this.navigationView = navigationView;
        this.pagerFrame = pagerFrame;
        this.toolbarShadow = toolbarShadow;
        this.viewPager = viewPager;
    }
}
