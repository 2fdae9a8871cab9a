/*
 * Holds typed references to the views of a list-item layout, each set once by the protected
 * constructor. It declares no inflate() helpers, so instances come only from subclasses that are
 * built around an already inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {

    public final LinearLayout layoutTop;

    public final LinearLayout layoutMiddle;

    public final TextView textTitle;

    public final LinearLayout layoutBottom;

    public final LinearLayout layoutExtra;

    public final RelativeLayout layoutStart;

    public final RelativeLayout layoutEnd;

    public final ImageView imageIcon;

    /**
     * Passes the root and local field count to ViewDataBinding, then stores each view in its
     * matching final field.
     */
    protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutTop, LinearLayout layoutMiddle, TextView textTitle
        , LinearLayout layoutBottom, LinearLayout layoutExtra, RelativeLayout layoutStart
        , RelativeLayout layoutEnd, ImageView imageIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.textTitle = textTitle;
        this.layoutBottom = layoutBottom;
        this.layoutExtra = layoutExtra;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.imageIcon = imageIcon;
    }

}
