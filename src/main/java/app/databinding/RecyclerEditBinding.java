/*
 * Holds an edit-and-list layout's views as public final fields for data-binding subclasses. These
 * are a separator, header and footer rows, two icons, a submit button, a recycler view, an input
 * field and a hint text. The protected constructor forwards the component, root and local field
 * count to ViewDataBinding and stores each view in its field, adding no other behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEditBinding extends ViewDataBinding {

    public final View separator;

    public final LinearLayout headerRow;

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final LinearLayout footerRow;

    public final Button submitButton;

    public final RecyclerView listView;

    public final EditText inputField;

    public final TextView hintView;

    protected RecyclerEditBinding(Object _bindingComponent, View _root, int _localFieldCount, View separator, LinearLayout headerRow, ImageView leadingIcon, ImageView trailingIcon, LinearLayout footerRow, Button submitButton, RecyclerView listView, EditText inputField, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separator = separator;
        this.headerRow = headerRow;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.footerRow = footerRow;
        this.submitButton = submitButton;
        this.listView = listView;
        this.inputField = inputField;
        this.hintView = hintView;
    }
}
