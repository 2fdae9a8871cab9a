/*
 * Base for bindings of a layout with one icon and one label. A subclass finds the two views and
 * passes them to the constructor, which stores them after handing the local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label;

    protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

}
