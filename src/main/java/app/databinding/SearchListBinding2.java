/*
 * Base binding for a searchable list made of an included app bar, a search field, a recycler view
 * with a fast scroller, and an included toolbar shadow. The protected constructor stores the
 * references a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class SearchListBinding2 extends ViewDataBinding {

    public final AppBarBinding6 appBar;

    public final FastScroller fastScroller;

    public final RecyclerView recyclerView;

    /**
     * Like appBar, this is a child binding for an included layout rather than a view.
     */
    public final PlainViewBinding toolbarShadow;

    public final EditText searchInput;

    protected SearchListBinding2(Object bindings, View root, int idx
            , AppBarBinding6 appBar, FastScroller ctrl2
            , RecyclerView ctrl3, PlainViewBinding binding1, EditText ctrl4) {
        super(bindings, root, idx);

        this.appBar = appBar;
        this.fastScroller = ctrl2;
        this.recyclerView = ctrl3;
        this.toolbarShadow = binding1;
        this.searchInput = ctrl4;
    }
}
