/*
 * Holds typed references to the views of a search app bar: the bar itself, a back and a close
 * button, a text input and a toolbar. A subclass passes the views it mapped from the inflated
 * layout to the constructor, which stores each in a public final field that never changes
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarSearchBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageButton backButton;
    public final ImageButton closeButton;
    public final EditText searchInput;
    public final Toolbar toolbar;

    protected AppBarSearchBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , ImageButton backButton
        , ImageButton closeButton
        , EditText searchInput
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

}
