/*
 * Base binding for a list screen that holds a recycler view and a swipe refresh layout, along with
 * a progress bar, a frame and an included child binding. The protected constructor stores the five
 * references a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final FrameLayout container;

    /**
     * Holds the included layout's binding rather than a view.
     */
    public final IncludedBinding listBinding;

    protected RefreshListBinding2(Object bindings, View root, int idx
                                  , ProgressBar bar, RecyclerView view, SwipeRefreshLayout parent
                                  , FrameLayout layout, IncludedBinding binding) {
        super(bindings, root, idx);

        this.progressBar = bar;
        this.recyclerView = view;
        this.swipeRefresh = parent;
        this.container = layout;
        this.listBinding = binding;
    }
}
