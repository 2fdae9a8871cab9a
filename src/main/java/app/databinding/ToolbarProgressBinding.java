package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a Toolbar and a ProgressBar, both final and non-null.
 */
public abstract class ToolbarProgressBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Fields are set once here, after ViewDataBinding's constructor has run.
     */
    protected ToolbarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }

    /** The binding of an included toolbar_gray, as a view binding's bind(View) asks for it. */
    public static ToolbarProgressBinding bind(View view) {
        return (ToolbarProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, Layouts.toolbar_gray);
    }
}
