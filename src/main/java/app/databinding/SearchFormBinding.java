/*
 * Binds a search form layout to the fields of SearchFormBaseBinding. mapBindings fills six slots
 * from the root and five ids, and the private constructor casts them into the base constructor's
 * order. dirtyFlags tracks a pending rebind: invalidateAll sets it and calls requestRebind,
 * executeBindings resets it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchFormBinding extends SearchFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll, then 1 until executeBindings sets 0; any value but
     * 0 counts as pending.
     */
    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array
    static {
        includes = null;
        viewIdMap.put(AppResources.Ids.search_bar, 1);
        viewIdMap.put(AppResources.Ids.search_icon, 2);
        viewIdMap.put(AppResources.Ids.search_title, 3);
        viewIdMap.put(AppResources.Ids.search_input, 4);
        viewIdMap.put(AppResources.Ids.submit_button, 5);
    }

    public SearchFormBinding(DataBindingComponent bindingComponent, View root) {
        // 6 = root slot 0 plus search_bar, search_icon, search_title, search_input and
        // submit_button in slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, search_title, comes first because the base constructor takes its TextView first;
        // slot 0, the root LinearLayout, comes last.
        super(bindingComponent, root, 0, (TextView) bindings[3], (RelativeLayout) bindings[1],
                (ImageView) bindings[2], (EditText) bindings[4], (Button) bindings[5],
                (LinearLayout) bindings[0]);
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
