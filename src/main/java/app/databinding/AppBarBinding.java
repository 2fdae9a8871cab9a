package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * toolbarLayout is the binding of a nested included layout. Toolbar views are reached through it.
 */
public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ToolbarProgressBinding3 toolbarLayout;

    protected AppBarBinding(Object bindingComponent, View boundView, int viewCount, AppBarLayout appBarLayout, ToolbarProgressBinding3 toolbarLayout) {
        super(bindingComponent, boundView, viewCount);
        this.appBarLayout = appBarLayout;
        this.toolbarLayout = toolbarLayout;
    }

}
