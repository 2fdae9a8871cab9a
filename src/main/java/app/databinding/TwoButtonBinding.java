/*
 * Base binding for a dialog-style layout holding a button row, two icons, a title and a subtitle,
 * positive and negative buttons, and two frames as final public references. A concrete subclass
 * assigns each one once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;

    /**
     * Pairs share types (two ImageViews, two TextViews, two Buttons and two FrameLayouts), so
     * swapping positive and negative arguments compiles but wires the buttons the wrong way round.
     */
    protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonRow
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView titleText
        , TextView subtitleText
        , Button positiveButton
        , Button negativeButton
        , FrameLayout leftFrame
        , FrameLayout rightFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRow = buttonRow;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }
}
