/*
 * Base binding for a settings panel layout with twenty-seven public references. Two of them, the
 * app bar and the toolbar shadow, are held as child bindings. The rest are five icons, a button,
 * two switches, a number picker, eight text views and eight row and panel layouts. A subclass
 * passes them to the protected constructor, which assigns each argument to one field in order; the
 * class only holds these references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;

public abstract class SettingsPanelBinding extends ViewDataBinding {

    /**
     * Child binding for the included app bar layout, not a view; toolbarShadow below is the same
     * kind of reference.
     */
    public final AppBarBinding6 appBar;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView iconFourth;

    public final ImageView iconFifth;

    public final RelativeLayout rowOne;

    public final LinearLayout rowTwo;

    public final Button actionButton;

    public final RelativeLayout rowThree;

    public final TextView summary;

    public final RelativeLayout rowFour;

    public final TextView detail;

    public final SwitchCompat toggleOne;

    public final SwitchCompat toggleTwo;

    public final RelativeLayout rowFive;

    public final NumberPicker picker;

    public final TextView valueOne;

    public final TextView nameValue;

    public final TextView valueThree;

    public final TextView valueFour;

    public final TextView valueFive;

    public final TextView valueSix;

    public final PlainViewBinding toolbarShadow;

    public final RelativeLayout panelOne;

    public final RelativeLayout panelTwo;

    public final RelativeLayout panelThree;

    /**
     * Order matters because the parameter names don't follow the field names (linear becomes
     * rowTwo, view2 becomes detail), so a subclass must pass the views in exactly this sequence.
     */
    protected SettingsPanelBinding(Object bindings, View root, int idx
                                   , AppBarBinding6 binding, ImageView image1, ImageView image2
                                   , ImageView image3, ImageView image4, ImageView image5
                                   , RelativeLayout parent1, LinearLayout linear
                                   , Button button, RelativeLayout parent2, TextView view1
                                   , RelativeLayout parent3, TextView view2, SwitchCompat compat1
                                   , SwitchCompat compat2, RelativeLayout parent4
                                   , NumberPicker picker, TextView view3, TextView view4
                                   , TextView view5, TextView view6, TextView view7
                                   , TextView view8, PlainViewBinding binding1
                                   , RelativeLayout parent5, RelativeLayout parent6
                                   , RelativeLayout parent7) {
        // The superclass records the binding component, the root view and the local-field count
        // passed as idx before the fields are filled.
        super(bindings, root, idx);

        this.appBar = binding;
        this.iconFirst = image1;
        this.iconSecond = image2;
        this.iconThird = image3;
        this.iconFourth = image4;
        this.iconFifth = image5;
        this.rowOne = parent1;
        this.rowTwo = linear;
        this.actionButton = button;
        this.rowThree = parent2;
        this.summary = view1;
        this.rowFour = parent3;
        this.detail = view2;
        this.toggleOne = compat1;
        this.toggleTwo = compat2;
        this.rowFive = parent4;
        this.picker = picker;
        this.valueOne = view3;
        this.nameValue = view4;
        this.valueThree = view5;
        this.valueFour = view6;
        this.valueFive = view7;
        this.valueSix = view8;
        this.toolbarShadow = binding1;
        this.panelOne = parent5;
        this.panelTwo = parent6;
        this.panelThree = parent7;
    }
}
