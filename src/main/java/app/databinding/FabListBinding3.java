/*
 * Holds typed references for a refreshable list screen: a swipe-refresh list, an overlay, a
 * floating action menu with add and camera buttons, two progress bars, an empty-state layout and
 * an included child binding. A subclass maps the views from its layout and passes them in. The
 * constructor only stores them, so every field is fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FabListBinding3 extends ViewDataBinding {

    public final View overlay;
    public final FloatingActionButton addButton;
    public final FloatingActionButton cameraButton;
    public final FloatingActionMenu actionMenu;
    public final ProgressBar loadingBar;
    public final RelativeLayout emptyLayout;
    public final ProgressBar pageLoader;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * This is a nested binding, not a view; its views are reached through this object.
     */
    public final ListItemBinding toolbarBinding;

    protected FabListBinding3(Object bindingComponent, View root, int localFieldCount
        , View overlay
        , FloatingActionButton addButton
        , FloatingActionButton cameraButton
        , FloatingActionMenu actionMenu
        , ProgressBar loadingBar
        , RelativeLayout emptyLayout
        , ProgressBar pageLoader
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , ListItemBinding toolbarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.addButton = addButton;
        this.cameraButton = cameraButton;
        this.actionMenu = actionMenu;
        this.loadingBar = loadingBar;
        this.emptyLayout = emptyLayout;
        this.pageLoader = pageLoader;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarBinding = toolbarBinding;
    }

}
