/*
 * Base binding for the layout_os_page_image_3 page, holding a single ImageView. The static inflate
 * methods create an instance through ViewDataBinding.inflateInternal, and the protected
 * constructor lets a concrete subclass set the image field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil and passes root and
        // attachToRoot through unchanged.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageOnlyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. The cast needs that
        // layout's generated binding to extend ImageOnlyBinding.
        return (ImageOnlyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_os_page_image_3, root, attachToRoot, bindingComponent);
    }
}
