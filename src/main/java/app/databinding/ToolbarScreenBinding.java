/*
 * Gives the activity_edit_super_power screen its list and the bindings of its two included
 * layouts. appBar and toolbarShadow are bindings themselves, so their views are one level down,
 * while recyclerView is a plain view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the activity_edit_super_power binding: the views that ToolbarScreenBindingImpl binds, set once by its constructor. */
public abstract class ToolbarScreenBinding extends ViewDataBinding {

    public final AppBarBinding6 appBar;
    public final RecyclerView recyclerView;
    public final PlainViewBinding toolbarShadow;

    protected ToolbarScreenBinding(Object bindingComponent, View root, int localFieldCount, AppBarBinding6 appBar, RecyclerView recyclerView, PlainViewBinding toolbarShadow) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbarShadow = toolbarShadow;
    }
}
