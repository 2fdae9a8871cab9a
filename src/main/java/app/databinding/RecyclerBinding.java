/*
 * Pairs an included app bar binding with a RecyclerView in final fields; a concrete subclass
 * supplies both through the protected constructor, along with the component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                              AppBarBinding6 appBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }

    public final AppBarBinding6 appBar;
    public final RecyclerView recyclerView;
}
