/*
 * Wraps an image, a button layout, a label text and a value text. It also adds factories that
 * inflate the image-linear layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R2;

public abstract class ImageLinearBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout buttonLayout;
    public final TextView labelText;
    public final TextView valueText;

    protected ImageLinearBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , LinearLayout buttonLayout
        , TextView labelText
        , TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.buttonLayout = buttonLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Delegates with the default binding component, so callers need not supply one. root and
     * attachToRoot follow LayoutInflater rules, and a null root gives a view with no parent.
     */
    public static ImageLinearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageLinearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast succeeds only if the binding for this layout is an ImageLinearBinding;
        // otherwise it throws ClassCastException.
        return (ImageLinearBinding)inflateInternal(inflater, R2.LayoutIds.imageLinear, root, attachToRoot, component);
    }

}
