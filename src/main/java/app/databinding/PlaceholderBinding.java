/*
 * Holds an ImageView and two FrameLayouts of the placeholder layout, and offers static inflate
 * methods that build the binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    protected PlaceholderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView, FrameLayout leftFrame, FrameLayout rightFrame) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    public static PlaceholderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceholderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource and returns its binding. With attachToRoot
        // true, the inflated view is added to root, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.placeholder, root, attachToRoot, component);
    }

}
