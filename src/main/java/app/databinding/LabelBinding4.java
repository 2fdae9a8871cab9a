/*
 * Exposes a layout's single TextView as a final field that a concrete subclass sets through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding4 extends ViewDataBinding {

    public final TextView label;

    protected LabelBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label) {
        super(_bindingComponent, _root, _localFieldCount);

        this.label = label;
    }

}
