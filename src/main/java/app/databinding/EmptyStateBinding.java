package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a single included StatsRowBinding, set once in the constructor.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    public final StatsRowBinding included;

    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount
        , StatsRowBinding included
    ) {
        super(bindingComponent, root, localFieldCount);
        this.included = included;
    }
}
