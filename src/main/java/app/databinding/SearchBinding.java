/*
 * Holds typed references for a layout with a Material AppBarLayout, a TabLayout, a
 * SimpleSearchView, an included LottieToolbarBinding, a content LinearLayout and a FrameLayout. A
 * concrete subclass passes them in the constructor's order, and each is kept in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class SearchBinding extends ViewDataBinding {

    protected SearchBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, LinearLayout contentLayout, SimpleSearchView searchView, TabLayout tabLayout, LottieToolbarBinding toolbarInclude, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        // toolbarInclude is a binding, not a view, so its views are reached through it and it
        // keeps its own pending state.
        this.toolbarInclude = toolbarInclude;
        this.frameLayout = frameLayout;
    }
    public final AppBarLayout appBarLayout;
    public final LinearLayout contentLayout;
    public final SimpleSearchView searchView;
    public final TabLayout tabLayout;
    public final LottieToolbarBinding toolbarInclude;
    public final FrameLayout frameLayout;
}
