/*
 * Holds the views of a fast-scrolling list layout, two of them as bindings of included layouts
 * rather than plain views. The protected constructor stores whatever a subclass passes, in
 * positional order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class FastScrollListBinding2 extends ViewDataBinding {

    public final AppBarBinding6 searchBar;
    public final PlainViewBinding emptyState;
    public final RecyclerView recyclerView;
    public final FastScroller scroller;
    
    /**
     * The parameter order differs from the field order, and subclasses must follow the parameter
     * order.
     */
    protected FastScrollListBinding2(Object bindingComponent, View root, int localFieldCount
        , AppBarBinding6 searchBar
        , FastScroller scroller
        , RecyclerView recyclerView
        , PlainViewBinding emptyState
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchBar = searchBar;
        this.scroller = scroller;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }
}
