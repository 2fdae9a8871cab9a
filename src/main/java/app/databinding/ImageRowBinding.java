/*
 * Holds a row layout's RelativeLayout, an action row and two icons as public final fields for
 * data-binding subclasses. The protected constructor forwards the component, root and local field
 * count to ViewDataBinding and then stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    public final RelativeLayout root;

    public final LinearLayout actionRow;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, LinearLayout actionRow, ImageView leftIcon, ImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.actionRow = actionRow;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }


}
