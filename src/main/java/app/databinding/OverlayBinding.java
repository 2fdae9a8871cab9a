/*
 * Holds typed references for the overlay_item layout: an image, a text, a LinearLayout container,
 * two FrameLayouts and an included ItemImageBinding3. inflate forwards to inflateWithComponent
 * with the default component, which inflates overlay_item through inflateInternal and casts the
 * binding it gets back. The protected constructor stores each part in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {

    protected OverlayBinding(Object bindingComponent, View root, int localFieldCount,
                             ImageView imageView, LinearLayout container,
                             ItemImageBinding3 includedToolbar, TextView textView,
                             FrameLayout frameLayout, FrameLayout overlayLayout) {
        // includedToolbar is stored as given; it is a binding with its own views and pending
        // state, apart from this binding's.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.includedToolbar = includedToolbar;
        this.textView = textView;
        this.frameLayout = frameLayout;
        this.overlayLayout = overlayLayout;
    }

    public static OverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OverlayBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false the view is returned unattached and root, if not null, only
        // supplies layout parameters.
        return (OverlayBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.Layouts.overlay_item,
                root,
                attachToRoot,
                bindingComponent);
    }

    public final FrameLayout frameLayout;
    public final FrameLayout overlayLayout;
    public final LinearLayout container;
    public final ItemImageBinding3 includedToolbar;
    public final ImageView imageView;
    public final TextView textView;
}
