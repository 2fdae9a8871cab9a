/*
 * Binds a contact card layout. mapBindings scans the view tree once and puts the root LinearLayout
 * and nine id-matched children into slots. The private constructor hands the children to
 * TagSelectionBinding as typed views. No expressions are bound, so the dirty-flag methods only
 * record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContactCardBinding extends TagSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to a slot index; slot 0 stays for the root, so there are 10 slots in
     * all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Ids.message_action, 1);
        sViewsWithIds.put(AppResources.Ids.menu_more, 2);
        sViewsWithIds.put(AppResources.Ids.icon, 3);
        sViewsWithIds.put(AppResources.Ids.menu_person, 4);
        sViewsWithIds.put(AppResources.Ids.menu_location, 5);
        sViewsWithIds.put(AppResources.Ids.menu_device, 6);
        sViewsWithIds.put(AppResources.Ids.menu_organization, 7);
        sViewsWithIds.put(AppResources.Ids.secondary_icon, 8);
        sViewsWithIds.put(AppResources.Ids.secondary_text, 9);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ContactCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
                sIncludes, sViewsWithIds));
    }

    private ContactCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, and each cast must
        // match the layout's view type. Slot 1 (message_action) must be a CheckBox and slot 6
        // (menu_device) a FlowLayout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (com.nex3z.flowlayout.FlowLayout) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so executing bindings only marks them done.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 rather than adding bits is enough because one flag covers the whole
            // layout.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
