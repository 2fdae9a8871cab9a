/*
 * Holds references to a swipeable list item's views: a swipe layout, a header layout, three image
 * views, title, subtitle, action and badge texts, an actions layout and a Lottie animation view.
 * The protected constructor stores the eleven views a subclass passes, in parameter order, after
 * handing the local field count to ViewDataBinding. It does no lookups itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.swipe.SwipeLayout;

public abstract class SwipeItemBinding extends ViewDataBinding {

    public final LottieAnimationView animation;

    public final TextView titleText;

    public final ImageView icon;

    public final RelativeLayout headerLayout;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView subtitleText;

    public final LinearLayout actionsLayout;

    public final TextView actionText;

    public final TextView badgeText;

    public final SwipeLayout swipeLayout;

    protected SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LottieAnimationView animation, TextView titleText, ImageView icon,
                               RelativeLayout headerLayout, ImageView leftIcon, ImageView rightIcon,
                               TextView subtitleText, LinearLayout actionsLayout,
                               TextView actionText, TextView badgeText, SwipeLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.titleText = titleText;
        this.icon = icon;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.actionsLayout = actionsLayout;
        this.actionText = actionText;
        this.badgeText = badgeText;
        this.swipeLayout = swipeLayout;
    }

}
