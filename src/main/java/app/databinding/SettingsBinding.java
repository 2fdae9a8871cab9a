/*
 * Declares the abstract binding for a settings screen, with public final references to its views.
 * These include an included app-bar binding, an included PlainViewBinding, two SwitchCompat
 * toggles and a NumberPicker. Each field is assigned once by the protected constructor from
 * arguments a subclass supplies, after ViewDataBinding is set up with the root and local field
 * count. No inflate() helpers are declared, so instances come only from concrete subclasses.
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

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * Child binding of an included layout, not a plain view.
     */
    public final AppBarBinding6 toolbar;

    /**
     * The seven image views are separate fields, each filled from one argument of the same type.
     * Their argument order therefore decides which view each name refers to.
     */
    public final ImageView imageBack;

    public final ImageView imageAvatar;

    public final ImageView imageEdit;

    public final ImageView imageShare;

    public final ImageView imageCamera;

    public final ImageView imageDelete;

    public final ImageView imageClose;

    public final RelativeLayout layoutHeader;

    public final LinearLayout layoutContent;

    public final Button buttonSave;

    public final RelativeLayout layoutNotifications;

    public final TextView textLabelNotifications;

    public final RelativeLayout layoutSound;

    public final TextView textLabelSound;

    /**
     * Kept as SwitchCompat so callers can read and set the checked state without a cast.
     */
    public final SwitchCompat switchNotifications;

    public final SwitchCompat switchSound;

    public final RelativeLayout layoutPicker;

    /**
     * Typed as the library's NumberPicker so callers can use its API without a cast.
     */
    public final NumberPicker numberPicker;

    public final TextView textHeader;

    public final TextView textDescription;

    public final TextView textSummary;

    public final TextView textUnit;

    public final TextView textMinimum;

    public final TextView textMaximum;

    public final TextView textCurrent;

    public final TextView textHint;

    public final TextView textFooter;

    public final TextView textError;

    /**
     * Binding of another included layout rather than a view.
     */
    public final PlainViewBinding inputLayout;

    public final RelativeLayout layoutTop;

    public final RelativeLayout layoutBottom;

    public final RelativeLayout layoutLeft;

    public final RelativeLayout layoutRight;

    public final RelativeLayout layoutCenter;

    /**
     * Thirty-five view arguments in a fixed order. A subclass that swaps two arguments of the same
     * type still compiles, but the fields end up on the wrong views.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding6 toolbar, ImageView imageBack, ImageView imageAvatar
        , ImageView imageEdit, ImageView imageShare, ImageView imageCamera
        , ImageView imageDelete, ImageView imageClose, RelativeLayout layoutHeader
        , LinearLayout layoutContent, Button buttonSave, RelativeLayout layoutNotifications
        , TextView textLabelNotifications, RelativeLayout layoutSound, TextView textLabelSound
        , SwitchCompat switchNotifications, SwitchCompat switchSound, RelativeLayout layoutPicker
        , NumberPicker numberPicker, TextView textHeader, TextView textDescription
        , TextView textSummary, TextView textUnit, TextView textMinimum
        , TextView textMaximum, TextView textCurrent, TextView textHint
        , TextView textFooter, TextView textError, PlainViewBinding inputLayout
        , RelativeLayout layoutTop, RelativeLayout layoutBottom, RelativeLayout layoutLeft
        , RelativeLayout layoutRight, RelativeLayout layoutCenter) {
        // Must run first, as Java requires; it registers _root and sizes local-field tracking from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored as given, so a null argument leaves its field null.
        this.toolbar = toolbar;
        this.imageBack = imageBack;
        this.imageAvatar = imageAvatar;
        this.imageEdit = imageEdit;
        this.imageShare = imageShare;
        this.imageCamera = imageCamera;
        this.imageDelete = imageDelete;
        this.imageClose = imageClose;
        this.layoutHeader = layoutHeader;
        this.layoutContent = layoutContent;
        this.buttonSave = buttonSave;
        this.layoutNotifications = layoutNotifications;
        this.textLabelNotifications = textLabelNotifications;
        this.layoutSound = layoutSound;
        this.textLabelSound = textLabelSound;
        this.switchNotifications = switchNotifications;
        this.switchSound = switchSound;
        this.layoutPicker = layoutPicker;
        this.numberPicker = numberPicker;
        this.textHeader = textHeader;
        this.textDescription = textDescription;
        this.textSummary = textSummary;
        this.textUnit = textUnit;
        this.textMinimum = textMinimum;
        this.textMaximum = textMaximum;
        this.textCurrent = textCurrent;
        this.textHint = textHint;
        this.textFooter = textFooter;
        this.textError = textError;
        this.inputLayout = inputLayout;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutCenter = layoutCenter;
    }

}
