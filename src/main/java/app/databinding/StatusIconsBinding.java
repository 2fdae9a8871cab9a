/*
 * Binds a layout of three ImageViews and two TextViews under a root LinearLayout. mapBindings
 * fills six slots: slots 1 to 5 go to ThreeIconBinding, and slot 0 stays in rootLayout. dirtyFlags
 * is the only state, since no variables are bound; invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusIconsBinding extends ThreeIconBinding {
    
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsSparse = new SparseIntArray();
    static {
        viewIdsSparse.put(AppResources.Ids.mainImage, 1);
        viewIdsSparse.put(AppResources.Ids.badgeIcon, 2);
        viewIdsSparse.put(AppResources.Ids.statusIcon, 3);
        viewIdsSparse.put(AppResources.Ids.titleText, 4);
        viewIdsSparse.put(AppResources.Ids.detailText, 5);
    }
    private android.widget.LinearLayout rootLayout;
    /**
     * -1 keeps a rebind pending from construction.
     */
    private long dirtyFlags = -1L;

    public StatusIconsBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, includedLayouts, viewIdsSparse));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    private StatusIconsBinding(DataBindingComponent bindings, View root, Object[] localFieldObjects) {
        // Slots 1 to 3, the ImageViews, are passed in slot order. For the two TextViews, slot 5
        // comes before slot 4.
        super(bindings, root, 0
            , (android.widget.ImageView) localFieldObjects[1]
            , (android.widget.ImageView) localFieldObjects[2]
            , (android.widget.ImageView) localFieldObjects[3]
            , (android.widget.TextView) localFieldObjects[5]
            , (android.widget.TextView) localFieldObjects[4]
        );
        this.rootLayout = (android.widget.LinearLayout) localFieldObjects[0];
        // invalidateAll comes last, so the rebind is requested only after every field is set and
        // the root is tagged.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
