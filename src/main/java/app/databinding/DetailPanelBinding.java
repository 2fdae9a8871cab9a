/*
 * Abstract binding base that stores eleven views of a detail panel as public final fields: two
 * columns, header, body and footer containers, three images, two labels and a content frame. It
 * adds no behaviour; a subclass maps the layout and passes the views to the constructor, which
 * assigns each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final RelativeLayout headerContainer;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final RelativeLayout bodyContainer;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final ImageView trailingImage;
    public final FrameLayout contentFrame;
    public final RelativeLayout footerContainer;

    /**
     * Each argument is stored as given, with no null check. The first three go straight to
     * ViewDataBinding, and a subclass must pass the views in this exact parameter order.
     */
    protected DetailPanelBinding(Object bindingComponent, View boundView, int viewCount, LinearLayout leftColumn, LinearLayout rightColumn, RelativeLayout headerContainer, ImageView primaryImage, ImageView secondaryImage, RelativeLayout bodyContainer, TextView primaryLabel, TextView secondaryLabel, ImageView trailingImage, FrameLayout contentFrame, RelativeLayout footerContainer) {
        super(bindingComponent, boundView, viewCount);
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.headerContainer = headerContainer;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.bodyContainer = bodyContainer;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.trailingImage = trailingImage;
        this.contentFrame = contentFrame;
        this.footerContainer = footerContainer;
    }

}
