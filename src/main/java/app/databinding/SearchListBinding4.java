/*
 * Abstract holder for a searchable list layout's views: a SearchView in a RelativeLayout, a
 * RecyclerView with a FastScroller, an empty-state View, and the binding of an included shadow
 * layout. A subclass supplies them through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class SearchListBinding4 extends ViewDataBinding {
  public final View emptyView;

  public final FastScroller fastScroller;

  public final RelativeLayout searchContainer;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  /**
   * A binding for an included layout rather than a view, so its own views are reached through it.
   */
  public final PlainViewBinding toolbarShadow;

  protected SearchListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, FastScroller fastScroller, RelativeLayout searchContainer,
      RecyclerView recyclerView, SearchView searchView, PlainViewBinding toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fastScroller = fastScroller;
    this.searchContainer = searchContainer;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbarShadow = toolbarShadow;
  }
}
