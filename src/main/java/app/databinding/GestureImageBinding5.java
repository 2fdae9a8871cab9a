/*
 * Holds final references to an image screen's views: three image views, a gesture-enabled image,
 * an overlay image, a nested binding and the parent frame. The constructor stores each one once
 * and forwards the remaining arguments to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

public abstract class GestureImageBinding5 extends ViewDataBinding {

    public final GestureImageView gestureImage;
    public final ImageView overlayImage;
    /**
     * A nested binding object, not a view; its views are reached through it.
     */
    public final ToolbarProgressBinding2 overlayHolder;
    public final FrameLayout parentGroup;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView tertiaryImage;
    /**
     * Parameter order differs from field order; callers follow this list.
     */
    protected GestureImageBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView primaryImage, ImageView secondaryImage, ImageView tertiaryImage
        , GestureImageView gestureImage, ImageView overlayImage
        , ToolbarProgressBinding2 overlayHolder, FrameLayout parentGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.gestureImage = gestureImage;
        this.overlayImage = overlayImage;
        this.overlayHolder = overlayHolder;
        this.parentGroup = parentGroup;
    }

}
