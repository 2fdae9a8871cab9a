/*
 * Holds one text view and inflates the text_only_item layout into a TextOnlyBinding4. inflate
 * supplies the default binding component and calls inflateWithComponent, which asks
 * ViewDataBinding.inflateInternal for the binding and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding4 extends ViewDataBinding {

    public final TextView text;
    
    protected TextOnlyBinding4(Object bindingComponent, View root, int localFieldCount
        , TextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
    
    @NonNull
    public static TextOnlyBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static TextOnlyBinding4 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout's binding is a TextOnlyBinding4; any other type throws
        // ClassCastException.
        return (TextOnlyBinding4)ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.text_only_item, root, attachToRoot, bindingComponent);
    }
}
