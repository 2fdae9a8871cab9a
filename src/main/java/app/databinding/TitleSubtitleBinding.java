/*
 * Creates and holds the binding for the title_subtitle_item layout, whose two TextViews are kept
 * in final fields. inflate supplies the default component to inflateWithComponent, which inflates
 * the layout through inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    /**
     * Equivalent to inflateWithComponent with DataBindingUtil.getDefaultComponent(); a null root
     * leaves the inflated view without layout parameters.
     */
    public static TitleSubtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleSubtitleBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TitleSubtitleBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.Layouts.title_subtitle_item,
                root,
                attachToRoot,
                bindingComponent);
    }

    /**
     * The title comes before the subtitle; swapped arguments would still compile, since both are
     * TextView.
     */
    protected TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final TextView titleView;
    public final TextView subtitleView;
}
