/*
 * Base binding for a settings row holding a SwitchCompat toggle, a title and a summary text, and
 * its LinearLayout as final public references. A concrete subclass assigns them once through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final LinearLayout rootRow;

    protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat toggle
        , TextView titleText
        , TextView summaryText
        , LinearLayout rootRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.rootRow = rootRow;
    }
}
