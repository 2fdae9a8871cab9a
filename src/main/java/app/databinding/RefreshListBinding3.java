/*
 * Holds the views of a list layout with swipe refresh, two RecyclerViews, a progress bar and a
 * floating action button, plus included bindings for the toolbar and the empty state. The
 * protected constructor only stores what a subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    public final FrameLayout frame;
    public final RecyclerView secondList;
    public final RefreshToolbarInclude toolbar;
    public final RecyclerView list;
    public final PlainViewBinding emptyState;
    public final ProgressBar progress;
    public final SwipeRefreshLayout refreshLayout;
    public final FloatingActionButton fab;
    
    /**
     * The two RecyclerView parameters, list and then secondList, are told apart only by position.
     */
    protected RefreshListBinding3(Object bindingComponent, View root, int localFieldCount
        , RefreshToolbarInclude toolbar
        , FrameLayout frame
        , FloatingActionButton fab
        , ProgressBar progress
        , RecyclerView list
        , RecyclerView secondList
        , SwipeRefreshLayout refreshLayout
        , PlainViewBinding emptyState
    ) {
        // Only the root and local field count go to ViewDataBinding; each view reference is stored
        // below.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.frame = frame;
        this.fab = fab;
        this.progress = progress;
        this.list = list;
        this.secondList = secondList;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
    }
}
