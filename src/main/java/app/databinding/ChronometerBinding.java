/*
 * Holds typed references to a timer view with an icon, a content area holding an animation view,
 * and a footer with a status text. A subclass supplies the views it mapped from the layout. The
 * constructor stores each view in a public final field and passes the rest of its arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ChronometerBinding extends ViewDataBinding {

    public final Chronometer timer;
    public final ImageView iconView;
    public final RelativeLayout contentLayout;
    public final LottieAnimationView animationView;
    public final RelativeLayout footerLayout;
    public final TextView statusText;

    protected ChronometerBinding(Object bindingComponent, View root, int localFieldCount
        , Chronometer timer
        , ImageView iconView
        , RelativeLayout contentLayout
        , LottieAnimationView animationView
        , RelativeLayout footerLayout
        , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.timer = timer;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
    }

}
