/*
 * Abstract binding for a checkable row. It holds an icon, a check box and their RelativeLayout
 * container as non-null public fields, set once by the protected constructor after ViewDataBinding
 * receives the remaining arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RelativeLayout container;

    protected CheckableItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , CheckBox checkBox
        , RelativeLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.checkBox = checkBox;
        this.container = container;
    }
}
