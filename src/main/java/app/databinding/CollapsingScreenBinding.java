/*
 * Holds final references to the views of one screen layout, with a list and two bindings of their
 * own types. A concrete subclass assigns them once, through the protected constructor, after it
 * finds the views. Callers then read the public fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the activity_chat_group_info binding: the views that CollapsingScreenBindingImpl binds, set once by its constructor. */
public abstract class CollapsingScreenBinding extends ViewDataBinding {

    public final AppBarBinding4 appBar;
    public final RecyclerView recyclerView;
    public final PlainViewBinding toolbarShadow;

    protected CollapsingScreenBinding(Object bindingComponent, View root, int localFieldCount, AppBarBinding4 appBar, RecyclerView recyclerView, PlainViewBinding toolbarShadow) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbarShadow = toolbarShadow;
    }
}
