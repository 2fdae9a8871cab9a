/*
 * Holds typed references to a card with a root LinearLayout, an icon, title, subtitle and detail
 * texts, and left and right frames. A subclass passes the views mapped from its layout, and the
 * constructor stores each in a public final field after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding2 extends ViewDataBinding {

    /**
     * The root layout is kept as a public field, so callers can reach it directly.
     */
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    protected ImageCardBinding2(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , ImageView iconView
        , TextView titleView
        , TextView subtitleView
        , TextView detailView
        , FrameLayout leftFrame
        , FrameLayout rightFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

}
