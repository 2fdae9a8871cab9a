/*
 * Binds the flow form layout. mapBindings fills a nine-slot array from the id table, and the
 * private constructor casts each slot to the type the base class expects. The three binding
 * methods track a single dirty flag. The layout has no includes and no observed fields, so
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import app.resources.R2;

public class FlowFormBinding extends FlowFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Ids go to slots 1 to 8. Slot 0 is left for the root, which arrives as the content
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.ResourceIds.bottomDivider, 1);
        sViewsWithIds.put(R2.ResourceIds.footerLayout, 2);
        sViewsWithIds.put(R2.ResourceIds.subtitleText, 3);
        sViewsWithIds.put(R2.ResourceIds.searchInput, 4);
        sViewsWithIds.put(R2.ResourceIds.titleText, 5);
        sViewsWithIds.put(R2.ResourceIds.topDivider, 6);
        sViewsWithIds.put(R2.ResourceIds.tagFlowLayout, 7);
        sViewsWithIds.put(R2.ResourceIds.middleDivider, 8);
    }

    private long mDirtyFlags = -1L;

    public FlowFormBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    private FlowFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The slot order, such as 7 for the flow
        // layout and 2 for the footer, must match the id table above.
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[1]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks work as pending; hasPendingBindings tests nothing else.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
