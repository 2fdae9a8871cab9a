/*
 * Holds typed references for a form with a flow layout of tags, a title, a subtitle, a search
 * input, three divider views, a content layout and a footer. A subclass maps these views from its
 * layout and passes them to the constructor, which stores each in a public final field. This class
 * adds no behavior of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

public abstract class FlowFormBaseBinding extends ViewDataBinding {

    public final FlowLayout tagFlowLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText searchInput;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    /**
     * In FlowFormBinding this is the root view, taken from slot 0.
     */
    public final LinearLayout contentLayout;
    public final RelativeLayout footerLayout;

    protected FlowFormBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FlowLayout tagFlowLayout
        , TextView titleText
        , TextView subtitleText
        , EditText searchInput
        , View topDivider
        , View middleDivider
        , View bottomDivider
        , LinearLayout contentLayout
        , RelativeLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchInput = searchInput;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

}
