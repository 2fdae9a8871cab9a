/*
 * Abstract binding for a layout of two images, first and second, held in final public fields.
 * Instances come from the static inflate methods. The short form adds DataBindingUtil's default
 * component, and the long form inflates the two_image layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
    @NonNull
    public static TwoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast needs the two_image layout to map to a subclass of this type.
        return (TwoImageBinding) inflateInternal(inflater, AppResources.Layouts.two_image, root, attachToRoot, component);
    }
    // views
    @NonNull
    public final ImageView first;
    @NonNull
    public final ImageView second;

    protected TwoImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView first
        , ImageView second
    ) {
        super(bindingComponent, root, localFieldCount);
        this.first = first;
        this.second = second;
    }
}
