/*
 * Exposes the six views of the layout_signup_superpower layout to users of the subclass, which
 * passes them in: a label, a header, an icon, a button, a NiceSpinner and the root LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.angmarch.views.NiceSpinner;

/** Base of the layout_signup_superpower binding: the views that SpinnerItemBindingImpl binds, set once by its constructor. */
public abstract class SpinnerItemBinding extends ViewDataBinding {

    public final TextView spinnerLabel;
    public final RelativeLayout spinnerHeader;
    public final ImageView spinnerIcon;
    public final Button spinnerButton;
    public final NiceSpinner spinner;
    public final LinearLayout rootLayout;

    /**
     * Stores each view in the field of the same name, matched by parameter position. The fields
     * are final, so a view can't be swapped later, and the subclass must pass the views in exactly
     * this order.
     */
    protected SpinnerItemBinding(Object bindingComponent, View root, int localFieldCount, TextView spinnerLabel, RelativeLayout spinnerHeader, ImageView spinnerIcon, Button spinnerButton, NiceSpinner spinner, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.spinnerLabel = spinnerLabel;
        this.spinnerHeader = spinnerHeader;
        this.spinnerIcon = spinnerIcon;
        this.spinnerButton = spinnerButton;
        this.spinner = spinner;
        this.rootLayout = rootLayout;
    }
}
