/*
 * Base for bindings of a list screen with an app bar, a swipe-to-refresh layout, two recycler
 * views, a progress bar, a container frame and an included state view. appBar and includedState
 * are child bindings rather than views. The constructor stores whatever references it receives,
 * without checks.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    public final AppBarBinding6 appBar;

    public final FrameLayout container;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final RecyclerView secondaryRecyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final PlainViewBinding includedState;

    protected RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarBinding6 appBar, FrameLayout container,
                                     ProgressBar progressBar, RecyclerView recyclerView,
                                     RecyclerView secondaryRecyclerView,
                                     SwipeRefreshLayout refreshLayout,
                                     PlainViewBinding includedState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.refreshLayout = refreshLayout;
        this.includedState = includedState;
    }

}
