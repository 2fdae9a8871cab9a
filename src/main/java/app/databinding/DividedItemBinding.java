/*
 * Abstract binding for a list row with an icon, primary and secondary text, and divider views
 * above and below. The protected constructor hands the component, root and local field count to
 * ViewDataBinding and then stores each view in a final public field. The dividers are typed as
 * plain View, so any view type fits those slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividedItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    protected DividedItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView primaryText
        , TextView secondaryText
        , View topDivider
        , View bottomDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
