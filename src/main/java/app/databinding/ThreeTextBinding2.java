/*
 * Base binding for the layout_item_grid_label item, holding a RelativeLayout and three TextViews
 * as final public references. The static inflate methods create an instance through
 * ViewDataBinding.inflateInternal. A concrete subclass fills the fields through the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    protected ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    /**
     * Here root is the parent ViewGroup to inflate into, not the RelativeLayout field of the same
     * name.
     */
    @NonNull
    public static ThreeTextBinding2 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThreeTextBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // The three TextView fields share a type, so their order is set only by the subclass. The
        // cast needs the layout's generated binding to extend ThreeTextBinding2.
        return (ThreeTextBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_grid_label, root, attachToRoot, bindingComponent);
    }
}
