/*
 * Holds the gesture image view and thumbnail of a layout, and inflates that layout into a binding
 * of this type. Both inflate methods go through ViewDataBinding.inflateInternal with
 * Layouts.gestureImage; the three-argument form supplies the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

import app.databinding.Layouts;

public abstract class GestureImageBinding3 extends ViewDataBinding {

    public final GestureImageView image;

    public final ImageView thumbnail;

    protected GestureImageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   GestureImageView image, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.thumbnail = thumbnail;
    }

    public static GestureImageBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GestureImageBinding3 inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding must be a subclass of this type for the cast to succeed; otherwise
        // a ClassCastException is thrown.
        return (GestureImageBinding3) ViewDataBinding.inflateInternal(inflater, Layouts.gestureImage, root, attachToRoot, component);
    }
}
