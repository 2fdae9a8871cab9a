/*
 * Gives typed access to the three_view_row layout: a LinearLayout container and three references
 * typed only as View. inflate uses the default component and defers to inflateWithComponent, which
 * inflates three_view_row through inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewBinding extends ViewDataBinding {

    public static ThreeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeViewBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the binding created for three_view_row is a ThreeViewBinding
        // subclass; otherwise it throws ClassCastException.
        return (ThreeViewBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.Layouts.three_view_row,
                root,
                attachToRoot,
                bindingComponent);
    }

    /**
     * The three views are typed as View, so callers must cast them to reach anything beyond the
     * View API.
     */
    protected ThreeViewBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout container, View firstView, View secondView, View thirdView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final LinearLayout container;
}
