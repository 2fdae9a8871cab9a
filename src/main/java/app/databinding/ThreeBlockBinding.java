/*
 * Holds a left block, a center label and a right block, stored in that order by the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeBlockBinding extends ViewDataBinding {

    public final TextView centerLabel;
    public final RelativeLayout rightBlock;
    public final RelativeLayout leftBlock;
    
    /**
     * leftBlock and rightBlock share a type, so only position keeps them apart.
     */
    protected ThreeBlockBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout leftBlock
        , TextView centerLabel
        , RelativeLayout rightBlock
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftBlock = leftBlock;
        this.centerLabel = centerLabel;
        this.rightBlock = rightBlock;
    }
}
