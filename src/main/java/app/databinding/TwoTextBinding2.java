/*
 * Keeps two TextViews in final fields, firstText and secondText, set in that order by the
 * protected constructor; both share a type, so argument order alone decides which is which.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    protected TwoTextBinding2(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public final TextView firstText;
    public final TextView secondText;
}
