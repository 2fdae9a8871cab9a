/*
 * Holds an app bar binding, a list, its swipe-refresh container and a shadow binding for a
 * refreshable list screen. ListScreenBinding2 fills these from its mapped slots, and its binding
 * methods drive both nested bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBaseBinding extends ViewDataBinding {

    /**
     * This is a nested binding, not a view, so it keeps its own pending state and rebind calls.
     */
    public final AppBarBinding6 appBarBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final PlainViewBinding shadowBinding;

    protected SwipeListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarBinding6 appBarBinding
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , PlainViewBinding shadowBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarBinding = appBarBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.shadowBinding = shadowBinding;
    }

}
