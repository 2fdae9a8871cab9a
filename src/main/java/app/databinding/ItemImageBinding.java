/*
 * Abstract binding for an image item layout that holds a thumbnail, a title and two frames. It
 * also offers static inflate methods that build the binding from the item_image layout.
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

import app.databinding.Layouts;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final ImageView thumbnail;
    public final TextView titleText;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    protected ItemImageBinding(Object bindingComponent, View boundView, int viewCount, ImageView thumbnail, TextView titleText, FrameLayout leftFrame, FrameLayout rightFrame) {
        super(bindingComponent, boundView, viewCount);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal picks the binding class generated for this layout ID. Its generic return
        // type lets the result come back as ItemImageBinding without a cast.
        return ViewDataBinding.inflateInternal(inflater, Layouts.item_image
, root, attachToRoot, bindingComponent);
    }
}
