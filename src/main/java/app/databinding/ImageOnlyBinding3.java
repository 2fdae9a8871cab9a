/*
 * Holds one image view and inflates the image_only_item layout into an ImageOnlyBinding3. inflate
 * fills in the default binding component and delegates to inflateWithComponent, which has the
 * library inflate the layout and casts the result.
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

public abstract class ImageOnlyBinding3 extends ViewDataBinding {

    public final ImageView image;
    
    protected ImageOnlyBinding3(Object bindingComponent, View root, int localFieldCount
        , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    
    @NonNull
    public static ImageOnlyBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null parent, the parent only supplies layout
        // parameters and the view is not added to it.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ImageOnlyBinding3 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot, @Nullable Object bindingComponent) {
        return (ImageOnlyBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.image_only_item, root, attachToRoot, bindingComponent);
    }
}
