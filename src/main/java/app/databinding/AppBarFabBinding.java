/*
 * Holds public, non-null references to the views of a layout with an included app bar profile
 * binding, a floating action button, a recycler, and title, subtitle and image views. It passes
 * the binding component, root and local field count up to ViewDataBinding. Being abstract, it
 * leaves executeBindings and the dirty-flag handling to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AppBarFabBinding extends ViewDataBinding {

    @NonNull
    public final AppBarProfileBinding includedLayout;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * Each argument is stored by position, so subclasses must pass the views in this parameter
     * order, which differs from the order the fields are declared in.
     */
    protected AppBarFabBinding(Object bindingComponent, View root, int localFieldCount, AppBarProfileBinding includedLayout, FloatingActionButton fab, TextView title, RelativeLayout container, ImageView image, TextView subtitle, LinearLayout linearContainer, RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.fab = fab;
        this.title = title;
        this.container = container;
        this.image = image;
        this.subtitle = subtitle;
        this.linearContainer = linearContainer;
        this.recycler = recycler;
    }
}
