/*
 * Abstract base for a binding whose layout exposes three TextViews; subclasses pass the views and
 * a local field count to the protected constructor, which stores them in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the action, description and title texts of message_view_calculator, set once in the
 * constructor.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    public final TextView actionText;
    public final TextView descriptionText;
    public final TextView titleText;

    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount
        , TextView actionText, TextView descriptionText, TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
