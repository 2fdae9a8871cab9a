/*
 * Holds the views of an app bar layout as public final fields for subclasses to fill. It adds no
 * binding logic beyond what ViewDataBinding gives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding4 extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final FrameLayout contentFrame;

    public final TextView actionView;

    public final ImageView leadingIcon;

    public final ProgressBar progressBar;

    public final TextView subtitleView;

    public final Toolbar toolbar;

    public final ImageView trailingIcon;

    public final TextView titleView;

    /**
     * Subclasses pass views in this parameter order, which is not the field order. Same-typed
     * parameters sit side by side, so swapping two of them, such as leadingIcon and trailingIcon,
     * still compiles but wires the wrong view.
     */
    protected AppBarBinding4(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout, TextView titleView, ImageView leadingIcon, ImageView trailingIcon
        , TextView subtitleView, TextView actionView, Toolbar toolbar, ProgressBar progressBar
        , FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleView = titleView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.contentFrame = contentFrame;
    }

}
