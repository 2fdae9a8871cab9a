/*
 * Base for a form binding with a toolbar binding of type AppBarBinding8, title and body inputs,
 * and an included state binding. The constructor only stores the references passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBodyFormBinding extends ViewDataBinding {

    public final AppBarBinding8 toolbar;

    public final EditText titleInput;

    public final EditText bodyInput;

    public final PlainViewBinding includedState;

    protected TitleBodyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppBarBinding8 toolbar, EditText titleInput, EditText bodyInput,
                                   PlainViewBinding includedState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;
        this.includedState = includedState;
    }

}
