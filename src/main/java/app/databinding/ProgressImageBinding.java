/*
 * Holds typed references to a title text, a progress bar and an icon image. A subclass passes the
 * views mapped from its layout, and the constructor stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ProgressBar progressBar;
    public final ImageView iconView;

    protected ProgressImageBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ProgressBar progressBar
        , ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.iconView = iconView;
    }

}
