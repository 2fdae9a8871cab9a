/*
 * Exposes a layout's icon and title views as final fields that a concrete subclass supplies once
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.title = title;
    }

}
