/*
 * Holds typed references to the profile detail layout: loading and success animations, a header
 * with avatar, cover and badge, title, subtitle and date texts, an action area, a description,
 * several stat texts, a progress bar and surrounding frames. A concrete subclass passes all views
 * through the protected constructor. The static inflate methods build the profile-detail layout
 * and return it as this type, with the short form adding the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.AppResources;

import io.zenvelin.presentation.base.widget.WrapWidthTextView;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    public final Button actionButton;

    /**
     * Nested binding for an included layout; its views are reached through its own fields.
     */
    public final IconLabelBinding2 actionRow;

    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

    public final com.airbnb.lottie.LottieAnimationView successAnimation;

    public final android.widget.LinearLayout actionsLayout;

    public final FrameLayout bodyFrame;

    public final FrameLayout bottomFrame;

    public final RelativeLayout headerLayout;

    /**
     * Also a nested binding for an included layout rather than a plain view.
     */
    public final ImageRowBinding placeholder;

    public final TextView countText;

    public final ImageView cover;

    public final TextView dateText;

    /**
     * A custom TextView subclass from the app's widget package; callers can use it wherever a
     * TextView is expected.
     */
    public final WrapWidthTextView description;

    public final FrameLayout headerFrame;

    public final TextView priceText;

    public final TextView ratingText;

    public final ProgressBar progress;

    public final ImageView arrowIcon;

    public final ImageView avatar;

    public final ImageView badge;

    public final TextView distanceText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Many parameters share a type (seven TextViews and four ImageViews among them), so a subclass
     * that passes them out of this order swaps views without any compile error. The order differs
     * from the field declarations, starting with the two animations and ending with the header and
     * bottom frames.
     */
    protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView loadingAnimation,
            com.airbnb.lottie.LottieAnimationView successAnimation, RelativeLayout headerLayout,
            ImageRowBinding placeholder, ImageView avatar, ImageView cover, ImageView badge,
            android.widget.LinearLayout actionsLayout, IconLabelBinding2 actionRow, TextView titleText,
            TextView subtitleText, TextView dateText, Button actionButton, FrameLayout bodyFrame,
            WrapWidthTextView description, TextView priceText, TextView countText,
            TextView ratingText, TextView distanceText, ImageView arrowIcon, ProgressBar progress,
            FrameLayout headerFrame, FrameLayout bottomFrame) {
        super(_bindingComponent, _root, _localFieldCount);

        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.headerLayout = headerLayout;
        this.placeholder = placeholder;
        this.avatar = avatar;
        this.cover = cover;
        this.badge = badge;
        this.actionsLayout = actionsLayout;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.actionButton = actionButton;
        this.bodyFrame = bodyFrame;
        this.description = description;
        this.priceText = priceText;
        this.countText = countText;
        this.ratingText = ratingText;
        this.distanceText = distanceText;
        this.arrowIcon = arrowIcon;
        this.progress = progress;
        this.headerFrame = headerFrame;
        this.bottomFrame = bottomFrame;
    }
    public static ProfileDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so most callers do not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the profile-detail layout is bound by something
        // other than a ProfileDetailBinding.
        return (ProfileDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.profileDetail, root, attachToRoot, component);
    }
}
