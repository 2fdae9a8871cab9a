/*
 * Holds the views of a search form in final fields: a TextView, a RelativeLayout, an ImageView, an
 * EditText, a Button and a LinearLayout. SearchFormBinding fills them from mapped slots and passes
 * slot 0, the root, as linearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFormBaseBinding extends ViewDataBinding {

    /**
     * Parameter order differs from field order; SearchFormBinding passes slot 3 first and slot 0
     * last to match it.
     */
    protected SearchFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView textView, RelativeLayout layout, ImageView imageView,
                                    EditText editText, Button button, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.layout = layout;
        this.imageView = imageView;
        this.editText = editText;
        this.button = button;
        this.linearLayout = linearLayout;
    }
    public final Button button;
    public final EditText editText;
    public final ImageView imageView;
    public final RelativeLayout layout;
    public final LinearLayout linearLayout;
    public final TextView textView;
}
