/*
 * Abstract binding for the onboarding screen. It exposes the animation, skip button, dots
 * container, pager, page indicator, progress bar and a RelativeLayout as final public fields. The
 * protected constructor hands the component, root view and local field count to ViewDataBinding
 * before storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

public abstract class PagerOnboardingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final LinearLayout dotsContainer;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout root;

    /**
     * root_ carries the RelativeLayout for the root field. It is named apart from the View
     * parameter root, which is the value passed to the super constructor.
     */
    protected PagerOnboardingBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView animation
        , Button skipButton
        , LinearLayout dotsContainer
        , ViewPager pager
        , PageIndicatorView pageIndicator
        , ProgressBar progress
        , RelativeLayout root_
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animation = animation;
        this.skipButton = skipButton;
        this.dotsContainer = dotsContainer;
        this.pager = pager;
        this.pageIndicator = pageIndicator;
        this.progress = progress;
        this.root = root_;
    }
}
