/*
 * Keeps one TextView, named label, in a final field that a concrete subclass sets through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding5 extends ViewDataBinding {

    protected LabelBinding5(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    public final TextView label;
}
