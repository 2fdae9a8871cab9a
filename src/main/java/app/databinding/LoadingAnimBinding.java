/*
 * Abstract base binding for a layout that combines two included bindings, a SearchListBinding4 and
 * a FormBinding2, with a ProgressBar, a RelativeLayout and a Lottie animation view. The protected
 * constructor only stores what a subclass passes in; content and form are bindings, so their views
 * are reached through them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingAnimBinding extends ViewDataBinding {
    public final app.databinding.SearchListBinding4 content;
    public final android.widget.ProgressBar progressBar;
    public final app.databinding.FormBinding2 form;
    public final android.widget.RelativeLayout container;
    public final com.airbnb.lottie.LottieAnimationView animation;

    protected LoadingAnimBinding(Object bindingComponent, View root, int localFieldCount
        , app.databinding.SearchListBinding4 content
        , android.widget.ProgressBar progressBar
        , app.databinding.FormBinding2 form
        , android.widget.RelativeLayout container
        , com.airbnb.lottie.LottieAnimationView animation
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.progressBar = progressBar;
        this.form = form;
        this.container = container;
        this.animation = animation;
    }
}
