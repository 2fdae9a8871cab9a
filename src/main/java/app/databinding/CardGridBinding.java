/*
 * Base binding for the layout_grid_single_card_4 card, holding its rows, panels, icons, overlay
 * and ConstraintLayout root as final public references. The static inflate methods create an
 * instance by inflating that layout through ViewDataBinding.inflateInternal and casting the result
 * to this type. A concrete subclass fills the fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerRow;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout bodyRow;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final RelativeLayout overlay;
    @NonNull
    public final ConstraintLayout cardRoot;

    /**
     * Five LinearLayout and three ImageView parameters share types, so a caller that swaps two of
     * them still compiles but points the fields at the wrong views.
     */
    protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerRow
        , LinearLayout footerRow
        , ImageView icon
        , LinearLayout bodyRow
        , LinearLayout leftPanel
        , LinearLayout rightPanel
        , ImageView badge
        , ImageView arrow
        , RelativeLayout overlay
        , ConstraintLayout cardRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.icon = icon;
        this.bodyRow = bodyRow;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.badge = badge;
        this.arrow = arrow;
        this.overlay = overlay;
        this.cardRoot = cardRoot;
    }
    @NonNull
    public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component registered with DataBindingUtil; the inflated view gets
        // no parent.
        return CardGridBinding.inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardGridBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root's layout_* attributes
        // are not resolved against any container. The cast succeeds only if that layout's
        // generated binding extends CardGridBinding.
        return (CardGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_grid_single_card_4, null, false, bindingComponent);
    }
}
