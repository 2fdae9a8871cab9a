/*
 * Holds two labels and their frame container; the protected constructor stores them in the order
 * firstLabel, secondLabel, container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView firstLabel;
    public final TextView secondLabel;
    
    /**
     * The two TextView parameters are distinguished only by position.
     */
    protected TwoLabelBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstLabel
        , TextView secondLabel
        , FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.container = container;
    }
}
