package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a Toolbar, a ProgressBar, the title and status lines and the logo, all final and non-null.
 */
public abstract class ToolbarProgressBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView status;
    @NonNull
    public final ImageView logo;

    /**
     * Fields are set once here, after ViewDataBinding's constructor has run.
     */
    protected ToolbarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , ProgressBar progressBar
        , TextView title
        , TextView status
        , ImageView logo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.title = title;
        this.status = status;
        this.logo = logo;
    }

    /** The binding of an included toolbar_gray, as a view binding's bind(View) asks for it. */
    public static ToolbarProgressBinding bind(View view) {
        return (ToolbarProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, Layouts.toolbar_gray);
    }
}
