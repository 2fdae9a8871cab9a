/*
 * Abstract binding for a radio row with title and subtitle texts, an icon, a radio button and a
 * RelativeLayout container. The static inflate methods create it. The three-argument form supplies
 * DataBindingUtil's default component, and the four-argument form inflates the radio_item layout
 * and casts the result to this type. The views sit in final public fields that the protected
 * constructor sets once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the radio_item layout to map to a subclass of this type.
        return (RadioItemBinding) inflateInternal(inflater, AppResources.Layouts.radio_item, root, attachToRoot, component);
    }
    // views
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView subtitle;

    protected RadioItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
        , ImageView icon
        , RadioButton radioButton
        , RelativeLayout container
        , TextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.radioButton = radioButton;
        this.container = container;
        this.subtitle = subtitle;
    }
}
