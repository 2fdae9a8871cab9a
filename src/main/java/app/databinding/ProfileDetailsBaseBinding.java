/*
 * Holds the views of one row layout as public final fields: five images, four texts and two
 * dividers. A subclass assigns them once through the protected constructor after finding them in
 * the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the row_search_chatroom binding: the views that ProfileDetailsBinding binds, set once by its constructor. */
public abstract class ProfileDetailsBaseBinding extends ViewDataBinding {

    public final ImageView profileFirstImage;
    public final ImageView profileSecondImage;
    /**
     * The fields are not in numeric order: the fourth and fifth images come before the third, and
     * the second text comes before the first. The constructor follows this same order.
     */
    public final ImageView profileFourthImage;
    public final ImageView profileFifthImage;
    public final ImageView profileThirdImage;
    public final TextView profileSecondText;
    public final TextView profileThirdText;
    public final TextView profileFirstText;
    public final TextView profileFourthText;
    public final View profileFirstDivider;
    public final View profileSecondDivider;

    /**
     * Eleven positional arguments use only three types, with the five ImageViews, four TextViews
     * and two Views each given in a row. A subclass that passes them out of order still compiles
     * and shows content in the wrong place.
     */
    protected ProfileDetailsBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView profileFirstImage, ImageView profileSecondImage, ImageView profileFourthImage, ImageView profileFifthImage, ImageView profileThirdImage, TextView profileSecondText, TextView profileThirdText, TextView profileFirstText, TextView profileFourthText, View profileFirstDivider, View profileSecondDivider) {
        super(bindingComponent, root, localFieldCount);
        this.profileFirstImage = profileFirstImage;
        this.profileSecondImage = profileSecondImage;
        this.profileFourthImage = profileFourthImage;
        this.profileFifthImage = profileFifthImage;
        this.profileThirdImage = profileThirdImage;
        this.profileSecondText = profileSecondText;
        this.profileThirdText = profileThirdText;
        this.profileFirstText = profileFirstText;
        this.profileFourthText = profileFourthText;
        this.profileFirstDivider = profileFirstDivider;
        this.profileSecondDivider = profileSecondDivider;
    }
}
