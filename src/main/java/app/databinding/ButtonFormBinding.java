/*
 * Binds a form layout with a header, a title, a text input and buttons to the fields declared by
 * DialogBinding. The public constructor lets mapBindings gather the root and eight id-mapped views
 * into a nine-slot array, and the private constructor casts each slot to its view type. dirtyFlags
 * tracks whether a rebind is due: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonFormBinding extends DialogBinding {

    /**
     * With no included layouts, mapBindings resolves no child bindings for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work before invalidateAll() first runs.
     */
    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array
    static {
        // Slot 0 is not in this map; the private constructor reads it as the CoordinatorLayout, so
        // the ids take slots 1 to 8.
        viewIdMap.put(AppResources.Ids.form_header, 1);
        viewIdMap.put(AppResources.Ids.form_header_button, 2);
        viewIdMap.put(AppResources.Ids.form_confirm_button, 3);
        viewIdMap.put(AppResources.Ids.form_title, 4);
        viewIdMap.put(AppResources.Ids.form_input_layout, 5);
        viewIdMap.put(AppResources.Ids.form_input_label, 6);
        viewIdMap.put(AppResources.Ids.form_input, 7);
        viewIdMap.put(AppResources.Ids.submit_button, 8);
    }

    public ButtonFormBinding(DataBindingComponent bindingComponent, View root) {
        // 9 covers slot 0 for the root plus slots 1 to 8 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so running the bindings only clears the flags.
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
            // Any nonzero value marks work pending; after construction the flags go from -1 to 1
            // and stay nonzero until executeBindings runs.
            dirtyFlags = 1L;
        }
        // Called after the lock is released; the rebind it schedules later calls executeBindings,
        // which clears the flags.
        requestRebind();
    }

    private ButtonFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match viewIdMap: form_title was put at 4, so bindings[4] is cast to
        // TextView, and submit_button at 8 gives the last Button.
        super(bindingComponent, root, 0, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (android.widget.TextView) bindings[4],
                (android.widget.Button) bindings[3],
                (android.widget.Button) bindings[2],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.Button) bindings[8],
                (android.widget.EditText) bindings[7],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.TextView) bindings[6]);
        // Clears the view's plain tag now that mapBindings has finished reading the tree.
        coordinator.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

}
