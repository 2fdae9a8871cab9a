/*
 * Holds a button-bar layout's views as public final fields for data-binding subclasses, which pass
 * them into the protected constructor. It adds nothing to ViewDataBinding beyond storing these
 * references. The constructor forwards the component, root and local field count, then assigns
 * each view parameter to its field in turn.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final View separator;

    public final LinearLayout actionsRow;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final LinearLayout contentRow;

    public final Button actionButton;

    public final TextView titleView;

    public final TextView subtitleView;

    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View separator, LinearLayout actionsRow, ImageView iconLeft, ImageView iconRight, LinearLayout contentRow, Button actionButton, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separator = separator;
        this.actionsRow = actionsRow;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.contentRow = contentRow;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


}
