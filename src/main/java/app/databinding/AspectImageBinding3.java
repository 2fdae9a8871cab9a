/*
 * Holds typed references to the views of the aspect_image_item layout and creates them from it.
 * inflate passes the default component to inflateWithComponent, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the binding it returns. The protected constructor,
 * called for a concrete subclass, stores the six views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.base.widget.AspectRatioImageView;

public abstract class AspectImageBinding3 extends ViewDataBinding {

    /**
     * Gives the same result as calling inflateWithComponent with DataBindingUtil's default
     * component, for callers that have no component of their own.
     */
    public static AspectImageBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AspectImageBinding3 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for aspect_image_item is an
        // AspectImageBinding3 subclass; otherwise it throws ClassCastException.
        return (AspectImageBinding3) ViewDataBinding.inflateInternal(inflater,
                AppResources.Layouts.aspect_image_item,
                root,
                attachToRoot,
                bindingComponent);
    }

    protected AspectImageBinding3(Object bindingComponent, View root, int localFieldCount, AspectRatioImageView aspectImage,
                                  ImageView leftIcon, ImageView rightIcon, TextView label,
                                  FrameLayout frameLayout, FrameLayout overlayLayout) {
        super(bindingComponent, root, localFieldCount);
        this.aspectImage = aspectImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
        this.frameLayout = frameLayout;
        this.overlayLayout = overlayLayout;
    }

    public final AspectRatioImageView aspectImage;
    public final FrameLayout frameLayout;
    public final FrameLayout overlayLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView label;
}
