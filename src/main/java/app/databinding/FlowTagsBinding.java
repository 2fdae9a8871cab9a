/*
 * Holds typed references to a layout with a FlowLayout of tags, eight icons, a footer row and a
 * primary and a secondary button. A concrete subclass fills every field once through the protected
 * constructor, and the fields never change afterwards. The static inflate methods build the
 * flow-tags layout and return it as this type, with the short form adding the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.AppResources;

import com.nex3z.flowlayout.FlowLayout;

public abstract class FlowTagsBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final LinearLayout footer;

    public final FlowLayout tags;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final ImageView fifthIcon;

    public final ImageView sixthIcon;

    public final ImageView seventhIcon;

    public final ImageView eighthIcon;

    public final Button secondaryButton;

    /**
     * A subclass must pass views in this parameter order: tags, then the icons first through
     * eighth, then primary button, footer and secondary button. This differs from the field
     * declaration order, so positional mix-ups would silently swap views of the same type.
     */
    protected FlowTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlowLayout tags, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
            ImageView fourthIcon, ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon,
            ImageView eighthIcon, Button primaryButton, LinearLayout footer, Button secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tags = tags;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.primaryButton = primaryButton;
        this.footer = footer;
        this.secondaryButton = secondaryButton;
    }
    public static FlowTagsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used, so most callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlowTagsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the flow-tags layout; the cast throws ClassCastException if
        // that layout's binding is of another type.
        return (FlowTagsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.flowTags, root, attachToRoot, component);
    }
}
