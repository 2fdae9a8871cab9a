/*
 * Holds the single LinearLayout of a layout in a final field; a concrete subclass supplies it
 * through the protected constructor along with the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    protected ContainerBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public final LinearLayout container;
}
