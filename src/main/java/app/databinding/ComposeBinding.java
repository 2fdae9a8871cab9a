/*
 * Holds eleven views of a compose layout as final fields for subclasses to fill. A subclass passes
 * the views positionally to the protected constructor, which stores each one unchanged; no binding
 * logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ComposeBinding extends ViewDataBinding {

    public final EditText firstInput;
    public final LinearLayout actionRow;
    public final RelativeLayout root;
    public final LinearLayout chipRow;
    public final ImageView leftIcon;
    public final EditText secondInput;
    public final FloatingActionButton fab;
    public final HorizontalScrollView scrollView;
    public final ImageView attachIcon;
    public final TextView label;
    public final ImageView rightIcon;
    
    /**
     * Parameters follow a different order from the field declarations, and several share a type,
     * such as the two EditText and three ImageView ones, so swapping arguments compiles but stores
     * the wrong view.
     */
    protected ComposeBinding(Object bindingComponent, View rootView, int localFieldCount
        , RelativeLayout root
        , FloatingActionButton fab
        , ImageView leftIcon
        , ImageView rightIcon
        , LinearLayout actionRow
        , EditText firstInput
        , EditText secondInput
        , TextView label
        , LinearLayout chipRow
        , HorizontalScrollView scrollView
        , ImageView attachIcon
    ) {
        // rootView is the layout root handed to ViewDataBinding; the root parameter becomes a
        // separate field.
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.fab = fab;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionRow = actionRow;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.label = label;
        this.chipRow = chipRow;
        this.scrollView = scrollView;
        this.attachIcon = attachIcon;
    }
}
