/*
 * Abstract binding base holding a header's icon, summary container and three texts as public final
 * fields, assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderSummaryBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final RelativeLayout summaryContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Arguments are stored as given, with no null check. DetailCardBinding passes its mapped slots
     * in this parameter order.
     */
    protected HeaderSummaryBinding(Object bindingComponent, View boundView, int viewCount, ImageView iconImage, RelativeLayout summaryContainer, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, boundView, viewCount);
        this.iconImage = iconImage;
        this.summaryContainer = summaryContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
