/*
 * Holds direct references to the views of the aspect-image layout, so callers use fields instead
 * of looking views up by id. A concrete subclass passes every view through the protected
 * constructor. The static inflate methods build the layout and return it typed as this class; the
 * short overload only adds the default binding component and forwards to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.databinding.AppResources;

import io.zenvelin.presentation.base.widget.AspectRatioImageView;

public abstract class AspectImageBinding extends ViewDataBinding {

    public final AspectRatioImageView coverImage;

    public final FrameLayout container;

    public final FrameLayout contentFrame;

    public final ItemImageBinding3 toolbar;

    public final FrameLayout footerFrame;

    public final ImageView overlayImage;

    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass views in this parameter order. toolbar is a nested binding object, not a plain view.
     */
    protected AspectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AspectRatioImageView coverImage, ImageView overlayImage, FrameLayout container,
            ItemImageBinding3 toolbar, FrameLayout contentFrame, FrameLayout footerFrame) {
        super(_bindingComponent, _root, _localFieldCount);

        this.coverImage = coverImage;
        this.overlayImage = overlayImage;
        this.container = container;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
    }
    public static AspectImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent supplies the app-wide binding component, so callers
        // of this overload never handle one themselves.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AspectImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the aspect-image layout resource and returns its binding; the
        // cast throws ClassCastException if that layout is bound by something other than an
        // AspectImageBinding.
        return (AspectImageBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.aspectImage, root, attachToRoot, component);
    }
}
