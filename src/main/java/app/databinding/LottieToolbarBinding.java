/*
 * Abstract binding base holding a Lottie animation view, a toolbar and a progress bar as public
 * final fields, assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieToolbarBinding extends ViewDataBinding {
    public final LottieAnimationView loadingView;
    public final Toolbar toolbar;
    public final ProgressBar progressBar;

    /**
     * Views are stored as given, in this parameter order, with no null check.
     */
    protected LottieToolbarBinding(Object bindingComponent, View boundView, int viewCount, LottieAnimationView loadingView, Toolbar toolbar, ProgressBar progressBar) {
        super(bindingComponent, boundView, viewCount);
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }

}
