/*
 * Holds a typed reference to one TextView, which the constructor stores from the view a subclass
 * maps out of its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding5 extends ViewDataBinding {

    public final TextView textView;

    protected TextOnlyBinding5(Object bindingComponent, View root, int localFieldCount
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
