/*
 * Only stores views that the subclass has already found in root, and passes localFieldCount
 * unchanged to ViewDataBinding. toolbarShadow is itself a binding, so the views inside it are
 * reached through its own fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with an AppBarLayout and one included ToolbarProgressBinding, both set once in the
 * constructor.
 */
public abstract class AppBarBinding8 extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final app.databinding.ToolbarProgressBinding toolbarShadow;

    protected AppBarBinding8(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , app.databinding.ToolbarProgressBinding toolbarShadow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbarShadow = toolbarShadow;
    }
}
