/*
 * Abstract binding base holding six image views, first through sixth, as public final fields set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageStripBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ImageView imageFifth;
    public final ImageView imageSixth;

    /**
     * Images are assigned in parameter order, so a subclass must pass them first to sixth. Nothing
     * checks them for null.
     */
    protected ImageStripBinding(Object bindingComponent, View boundView, int viewCount, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth, ImageView imageSixth) {
        super(bindingComponent, boundView, viewCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
    }

}
