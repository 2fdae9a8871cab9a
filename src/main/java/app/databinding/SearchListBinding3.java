/*
 * Abstract binding for a searchable list screen. It holds a CoordinatorLayout, a SearchView, a
 * RecyclerView with a FastScroller, the emptyText view, and two nested bindings for the app bar
 * and toolbar shadow. All are final public fields that the protected constructor sets once. The
 * nested ones are binding objects, so callers reach their views through those bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class SearchListBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarBinding6 appBar;
    @NonNull
    public final FastScroller fastScroller;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final PlainViewBinding toolbarShadow;

    protected SearchListBinding3(Object bindingComponent, View root, int localFieldCount
        , AppBarBinding6 appBar
        , FastScroller fastScroller
        , CoordinatorLayout coordinator
        , RecyclerView recyclerView
        , TextView emptyText
        , SearchView searchView
        , PlainViewBinding toolbarShadow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.fastScroller = fastScroller;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.searchView = searchView;
        this.toolbarShadow = toolbarShadow;
    }
}
