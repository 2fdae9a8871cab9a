/*
 * Holds typed references to a stats row with three images, title, subtitle and caption texts, and
 * three row layouts. A concrete subclass fills every field once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {

    public final ImageView photo;

    public final ImageView badge;

    public final ImageView statIcon;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final TextView title;

    public final TextView subtitle;

    public final TextView caption;

    /**
     * A subclass must follow this order (images, then texts, then rows); same-typed views passed
     * out of order would compile and swap.
     */
    protected StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView photo, ImageView badge, ImageView statIcon, TextView title,
            TextView subtitle, TextView caption, LinearLayout rowOne, LinearLayout rowTwo,
            LinearLayout rowThree) {
        super(_bindingComponent, _root, _localFieldCount);

        this.photo = photo;
        this.badge = badge;
        this.statIcon = statIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
    }

}
