/*
 * Exposes a layout's single EditText as a final field that a concrete subclass sets through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding2 extends ViewDataBinding {

    public final EditText input;

    protected InputFieldBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            EditText input) {
        super(_bindingComponent, _root, _localFieldCount);

        this.input = input;
    }

}
