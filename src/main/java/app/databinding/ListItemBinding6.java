/*
 * Exposes the views of a list screen as public final fields: an animation area, a header with a
 * title and subtitle, a second animation, an empty-state text and the list itself. A subclass sets
 * them once through the protected constructor after finding them in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/** Base of the fragment_clinical_tools binding: the views that RelativeListItemBindingImpl binds, set once by its constructor. */
public abstract class ListItemBinding6 extends ViewDataBinding {

    public final RelativeLayout animationContainer;
    public final LottieAnimationView loadingAnimation;
    public final LinearLayout infoLayout;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LottieAnimationView resultAnimation;
    public final TextView emptyText;
    public final RecyclerView itemList;

    /**
     * Nine views come in positionally, and several share a type. titleText, subtitleText and
     * emptyText are all TextView, animationContainer and headerLayout are both RelativeLayout, and
     * the two LottieAnimationView arguments also share a type. A subclass that swaps any of these
     * still compiles but wires the wrong view.
     */
    protected ListItemBinding6(Object bindingComponent, View root, int localFieldCount, RelativeLayout animationContainer, LottieAnimationView loadingAnimation, LinearLayout infoLayout, RelativeLayout headerLayout, TextView titleText, TextView subtitleText, LottieAnimationView resultAnimation, TextView emptyText, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.animationContainer = animationContainer;
        this.loadingAnimation = loadingAnimation;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resultAnimation = resultAnimation;
        this.emptyText = emptyText;
        this.itemList = itemList;
    }
}
