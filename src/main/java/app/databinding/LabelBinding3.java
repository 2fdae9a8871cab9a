/*
 * Abstract base binding holding a single TextView, text, stored by the protected constructor
 * alongside the root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding3 extends ViewDataBinding {
    public final android.widget.TextView text;

    protected LabelBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
