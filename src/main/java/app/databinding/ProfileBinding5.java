/*
 * Holds typed references for a layout with an included app bar, an included shadow layout, an
 * image, three text views, a content and a footer LinearLayout and a divider view. The protected
 * constructor copies each argument into the matching final field, so a subclass must pass them in
 * the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding5 extends ViewDataBinding {
    /**
     * appBar and includedShadow hold bindings of included layouts rather than views; each keeps
     * its own views and pending state.
     */
    public final AppBarBinding6 appBar;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView infoView;
    public final PlainViewBinding includedShadow;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final View divider;

    protected ProfileBinding5(Object bindingComponent, View root, int localFieldCount,
                              AppBarBinding6 appBar, ImageView imageView, TextView titleView,
                              TextView subtitleView, TextView infoView, PlainViewBinding includedShadow,
                              LinearLayout contentLayout, LinearLayout footerLayout, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.includedShadow = includedShadow;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
    }

}
