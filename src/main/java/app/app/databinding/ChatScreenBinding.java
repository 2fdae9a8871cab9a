/*
 * Declares the view fields of a chat-like screen: an included app bar and footer binding, a seek
 * bar, a send button with its input row, and groups of five images, nine texts and four relative
 * layouts. The class is abstract and has only a constructor, so a subclass maps the inflated views
 * and passes each one in. The fields are final and public, so callers read the views directly
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Extends ViewDataBinding, so the subclass supplies the rebind logic while this class only stores
 * references.
 */
public abstract class ChatScreenBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout, not a view; the views inside that layout are
     * reached through it.
     */
    @NonNull
    public final AppBarBinding6 includedAppBar;
    /**
     * IndicatorSeekBar comes from a third-party widget library rather than the platform.
     */
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final LinearLayout inputRow;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textNine;
    /**
     * Also a nested binding of an included layout rather than a plain view.
     */
    @NonNull
    public final PlainViewBinding includedFooter;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final RelativeLayout layoutThree;
    @NonNull
    public final RelativeLayout layoutFour;

    /**
     * o is the binding component and n the count of observable local fields, both handed straight
     * to ViewDataBinding. The remaining arguments are stored in declaration order with no checks,
     * so a null passed here reaches the NonNull fields unchanged.
     */
    protected ChatScreenBinding(@NonNull final Object o, @NonNull final View view, final int n, @NonNull final AppBarBinding6 includedAppBar, @NonNull final IndicatorSeekBar seekBar, @NonNull final Button sendButton, @NonNull final LinearLayout inputRow, @NonNull final ImageView imageOne, @NonNull final ImageView imageTwo, @NonNull final ImageView imageThree, @NonNull final ImageView imageFour, @NonNull final ImageView imageFive, @NonNull final RelativeLayout contentLayout, @NonNull final TextView textOne, @NonNull final TextView textTwo, @NonNull final TextView textThree, @NonNull final TextView textFour, @NonNull final TextView textFive, @NonNull final TextView textSix, @NonNull final TextView textSeven, @NonNull final TextView textEight, @NonNull final TextView textNine, @NonNull final PlainViewBinding includedFooter, @NonNull final RelativeLayout layoutOne, @NonNull final RelativeLayout layoutTwo, @NonNull final RelativeLayout layoutThree, @NonNull final RelativeLayout layoutFour) {
        super(o, view, n);
        this.includedAppBar = includedAppBar;
        this.seekBar = seekBar;
        this.sendButton = sendButton;
        this.inputRow = inputRow;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.contentLayout = contentLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.includedFooter = includedFooter;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
    }
}
