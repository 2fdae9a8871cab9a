/*
 * Holds the views of a sheet layout as public final fields: text views, an icon, dividers,
 * containers and two bindings of included layouts. Callers reach an included layout's own views
 * through those two bindings. It adds no binding logic, and subclasses supply all twelve values to
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareSheetBinding extends ViewDataBinding {

    public final View dividerBottom;

    public final View dividerTop;

    public final RelativeLayout headerContainer;

    public final ImageView iconView;

    public final LinearLayout rootLayout;

    public final PlainViewBinding shadowBinding;

    public final RelativeLayout subtitleContainer;

    public final AppBarSearchBinding toolbarShadowBinding;

    public final TextView detailView;

    public final TextView footerView;

    public final TextView summaryView;

    public final TextView titleView;

    /**
     * toolbarShadowBinding and shadowBinding are bindings of included layouts, not plain views.
     * localFieldCount sizes the observer table kept by ViewDataBinding.
     */
    protected ShareSheetBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarSearchBinding toolbarShadowBinding, LinearLayout rootLayout, ImageView iconView
        , RelativeLayout headerContainer, RelativeLayout subtitleContainer, TextView detailView
        , View dividerBottom, View dividerTop, PlainViewBinding shadowBinding, TextView footerView
        , TextView summaryView, TextView titleView) {
        // Fields are assigned once, in parameter order, which is not the declaration order. The
        // last three parameters are all TextViews, so swapping any of them still compiles but
        // misplaces views.
        super(bindingComponent, root, localFieldCount);
        this.toolbarShadowBinding = toolbarShadowBinding;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.headerContainer = headerContainer;
        this.subtitleContainer = subtitleContainer;
        this.detailView = detailView;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.shadowBinding = shadowBinding;
        this.footerView = footerView;
        this.summaryView = summaryView;
        this.titleView = titleView;
    }

}
