/*
 * Holds a single label view that a subclass passes to the protected constructor, which stores it
 * as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {

    public final TextView label;
    
    protected LabelBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
