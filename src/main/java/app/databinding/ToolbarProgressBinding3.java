/*
 * Abstract binding that exposes a Toolbar and a ProgressBar named loadingView as final public
 * fields. The protected constructor sets both once, after ViewDataBinding receives the component,
 * root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarProgressBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar loadingView;

    protected ToolbarProgressBinding3(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
        , ProgressBar loadingView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.loadingView = loadingView;
    }
}
