/*
 * Base binding for a two-column text layout holding two LinearLayout columns, two TextViews, a
 * FrameLayout and a RelativeLayout container as final public references, set once by the protected
 * constructor from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftColumn;
    @NonNull
    public final LinearLayout rightColumn;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RelativeLayout container;

    /**
     * The paired columns and texts share types, so swapped arguments compile but cross the fields.
     */
    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftColumn
        , LinearLayout rightColumn
        , TextView firstText
        , TextView secondText
        , FrameLayout frame
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.firstText = firstText;
        this.secondText = secondText;
        this.frame = frame;
        this.container = container;
    }
}
