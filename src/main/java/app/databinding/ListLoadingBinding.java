/*
 * Abstract base binding that pairs a ProgressBar with a RecyclerView in final public fields; the
 * protected constructor stores the views a subclass passes in and forwards the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListLoadingBinding extends ViewDataBinding {
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ListLoadingBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
