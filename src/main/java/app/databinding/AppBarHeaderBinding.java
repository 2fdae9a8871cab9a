/*
 * Abstract binding base holding final references to a header's views, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarHeaderBinding extends ViewDataBinding {
    /**
     * Nested binding of an included app bar; its inner views are reached through it.
     */
    public final AppBarBinding appBar;
    public final ImageView logoImage;
    public final TextView titleText;

    protected AppBarHeaderBinding(Object bindingComponent, View boundView, int viewCount, AppBarBinding appBar, ImageView logoImage, TextView titleText) {
        super(bindingComponent, boundView, viewCount);
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

}
