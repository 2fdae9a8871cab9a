/*
 * Base binding for a row that holds a check box and a text label inside a linear container; a
 * subclass supplies the three views, and the protected constructor stores them in the public
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final LinearLayout container;

    public final TextView label;

    protected CheckableRowBinding(Object bindings, View root, int idx
                                  , CheckBox box, LinearLayout layout, TextView view) {
        super(bindings, root, idx);

        this.checkBox = box;
        this.container = layout;
        this.label = view;
    }
}
