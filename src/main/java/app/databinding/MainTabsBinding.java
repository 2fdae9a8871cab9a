/*
 * Holds typed references to the main tab screen: an app bar with a logo, a search container and
 * search view, a TabLayout, a frame and a nested navigation-bar binding. A concrete subclass fills
 * every field once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ferfalk.simplesearchview.SimpleSearchView;

public abstract class MainTabsBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final LinearLayout searchContainer;

    public final SimpleSearchView searchView;

    public final com.google.android.material.tabs.TabLayout tabs;

    /**
     * A binding for an included layout, not a view; its own fields reach the views inside.
     */
    public final LottieToolbarBinding navigationBar;

    public final FrameLayout frame;

    public final ImageView logo;

    /**
     * The logo comes first here but is declared last among the fields, so a subclass must follow
     * this parameter order.
     */
    protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logo, com.google.android.material.appbar.AppBarLayout appBar,
            LinearLayout searchContainer, SimpleSearchView searchView,
            com.google.android.material.tabs.TabLayout tabs, LottieToolbarBinding navigationBar,
            FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);

        this.logo = logo;
        this.appBar = appBar;
        this.searchContainer = searchContainer;
        this.searchView = searchView;
        this.tabs = tabs;
        this.navigationBar = navigationBar;
        this.frame = frame;
    }
}
