/*
 * Holds typed references for a screen with a RecyclerView, a SwipeRefreshLayout, a progress bar, a
 * floating action menu with add, edit and delete buttons, title and subtitle texts, a horizontal
 * scroll view, layouts, a divider and an included EmptyStateBinding2. The protected constructor
 * takes each of them from a concrete subclass and keeps it in a final field; the class adds no
 * behaviour beyond storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FabListBinding2 extends ViewDataBinding {

    /**
     * Arguments are matched by position, so a subclass must pass them in this order; the order of
     * the field declarations below differs and has no effect.
     */
    protected FabListBinding2(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout container,
                              View divider,
                              FloatingActionButton addButton,
                              FloatingActionButton editButton,
                              FloatingActionButton deleteButton,
                              RecyclerView recyclerView,
                              ProgressBar progressBar,
                              FloatingActionMenu fabMenu,
                              TextView titleView,
                              TextView subtitleView,
                              HorizontalScrollView scrollView,
                              SwipeRefreshLayout refreshLayout,
                              LinearLayout contentLayout,
                              EmptyStateBinding2 includedToolbar
    ) {
        // ViewDataBinding sizes its table of observed local fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.addButton = addButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.fabMenu = fabMenu;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        // includedToolbar holds an EmptyStateBinding2 rather than a view, so it carries its own
        // views and its own pending-binding state.
        this.includedToolbar = includedToolbar;
    }


    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final FloatingActionMenu fabMenu;

    public final ProgressBar progressBar;
    public final HorizontalScrollView scrollView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout contentLayout;
    public final FloatingActionButton addButton;
    public final FloatingActionButton editButton;
    public final FloatingActionButton deleteButton;
    public final EmptyStateBinding2 includedToolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;
}
