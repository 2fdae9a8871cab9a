/*
 * Holds the views of a screen as public final fields: an app bar, a swipe-to-refresh area, a
 * progress bar, two lists, a container and a toolbar shadow. The subclass sets them once through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Base of the activity_note_share_options binding: the views that RefreshListBindingImpl binds, set once by its constructor. */
public abstract class RefreshScreenBinding extends ViewDataBinding {

    public final AppBarBinding6 appBar;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    /**
     * secondaryList is declared and passed before mainList. Both are RecyclerView, so swapping
     * them at the call site compiles but gives callers the wrong list under each name.
     */
    public final RecyclerView secondaryList;
    public final RecyclerView mainList;
    public final SwipeRefreshLayout swipeRefresh;
    public final PlainViewBinding toolbarShadow;

    protected RefreshScreenBinding(Object bindingComponent, View root, int localFieldCount, AppBarBinding6 appBar, LinearLayout contentLayout, ProgressBar progressBar, RecyclerView secondaryList, RecyclerView mainList, SwipeRefreshLayout swipeRefresh, PlainViewBinding toolbarShadow) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.secondaryList = secondaryList;
        this.mainList = mainList;
        this.swipeRefresh = swipeRefresh;
        this.toolbarShadow = toolbarShadow;
    }
}
