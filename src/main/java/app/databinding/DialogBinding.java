/*
 * Gives typed access to the dialog layout's views: the title and message texts, an input field,
 * the close, negative and positive buttons, and the layouts around them. A subclass passes every
 * view through the protected constructor. Callers get an instance from the static inflate methods:
 * the three-argument form adds the default binding component, and the four-argument form inflates
 * the dialog layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppResources;

public abstract class DialogBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;

    public final Button closeButton;

    public final LinearLayout contentLayout;

    public final Button negativeButton;

    public final Button positiveButton;

    public final EditText inputField;

    public final TextView title;

    public final TextView messageText;

    public final LinearLayout buttonBar;

    /**
     * The parameter order (coordinator, title, negative, positive, button bar, close, input,
     * content, message) differs from the field order, and a subclass must pass views in this
     * parameter order.
     */
    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout coordinator, TextView title, Button negativeButton,
            Button positiveButton, LinearLayout buttonBar, Button closeButton,
            EditText inputField, LinearLayout contentLayout, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.coordinator = coordinator;
        this.title = title;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.buttonBar = buttonBar;
        this.closeButton = closeButton;
        this.inputField = inputField;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }
    public static DialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards with the app-wide default binding component, so most callers never pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the dialog layout is bound by something other than
        // a DialogBinding.
        return (DialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.dialog, root, attachToRoot, component);
    }
}
