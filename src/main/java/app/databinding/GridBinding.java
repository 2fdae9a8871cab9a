/*
 * Holds four images, four labels and two dividers of a grid layout, each stored once by the
 * protected constructor and exposed as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GridBinding extends ViewDataBinding {

    public final TextView labelThree;
    public final TextView labelOne;
    public final ImageView imageThree;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final View dividerTwo;
    public final TextView labelFour;
    public final View dividerOne;
    public final TextView labelTwo;
    public final ImageView imageFour;
    
    /**
     * Parameters are grouped by kind (images one to four, then labels, then dividers), unlike the
     * field order; since each group shares a type, a subclass passing them out of order compiles
     * but stores the wrong view.
     */
    protected GridBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageOne
        , ImageView imageTwo
        , ImageView imageThree
        , ImageView imageFour
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , View dividerOne
        , View dividerTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }
}
