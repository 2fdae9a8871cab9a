/*
 * Base for a layout binding that exposes one button; the constructor stores it after passing the
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final Button button;

    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
