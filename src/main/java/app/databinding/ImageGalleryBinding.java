/*
 * Declares the abstract binding for the image_gallery layout. It keeps public final references to
 * the layout's views and to an included EmptyStateBinding, all filled once by the constructor. Two
 * static inflate() overloads create it. The three-argument one passes the default binding
 * component to the deprecated four-argument one, which inflates the layout through ViewDataBinding
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.R;

public abstract class ImageGalleryBinding extends ViewDataBinding {

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final TextView textTitle;

    public final TextView textSubtitle;

    public final ProgressBar progressBar;

    /**
     * Child binding of an included layout, not a plain view.
     */
    public final EmptyStateBinding includedLayout;

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;


    /**
     * _localFieldCount sizes the parent's table of observed fields. The views arrive already found
     * and are stored as given.
     */
    protected ImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOne, ImageView imageTwo, ImageView imageThree
        , TextView textTitle, TextView textSubtitle, ProgressBar progressBar
        , EmptyStateBinding includedLayout, FrameLayout frameOne, FrameLayout frameTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.progressBar = progressBar;
        this.includedLayout = includedLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
    }


    /**
     * With attachToRoot true, the inflated view is added to root. With false, root is used only
     * for layout parameters and may be null.
     */
    public static ImageGalleryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageGalleryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if R.layout.image_gallery produces a binding of this type; otherwise
        // it throws ClassCastException.
        return ((ImageGalleryBinding)inflateInternal(inflater, R.layout.image_gallery, root, attachToRoot, bindingComponent));
    }

}
