/*
 * Base binding for a list screen holding a progress bar, a RecyclerView, a SwipeRefreshLayout, a
 * FrameBinding2 object and a FrameLayout container as final public references. A concrete subclass
 * supplies each one through the protected constructor, which stores them after ViewDataBinding's
 * own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final FrameBinding2 emptyState;
    @NonNull
    public final FrameLayout container;

    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , FrameBinding2 emptyState
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyState = emptyState;
        this.container = container;
    }
}
