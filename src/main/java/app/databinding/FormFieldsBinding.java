/*
 * Binds the form layout: mapBindings fills eleven slots, the ten views with ids take slots 1 to
 * 10, and slot 0 is passed as buttonsLayout, all handed to FormBinding2. The layout has no
 * includes and no observed fields, so the overrides only set, test and clear the local dirtyFlags,
 * and executeBindings does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class FormFieldsBinding extends FormBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    // binding indexes of views with ids; this layout includes no other layouts
    static {
        // null tells mapBindings this layout has no included layouts.
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 10; slot 0 makes the eleventh, matching the 11 passed to
        // mapBindings.
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.fourth_input, 4);
        viewsWithIds.put(R.id.first_input, 5);
        viewsWithIds.put(R.id.first_spinner, 6);
        viewsWithIds.put(R.id.second_input, 7);
        viewsWithIds.put(R.id.second_spinner, 8);
        viewsWithIds.put(R.id.third_input, 9);
        viewsWithIds.put(R.id.submit_button, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public FormFieldsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private FormFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as this binding observes no fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.Button) bindings[10]
                , (android.widget.EditText) bindings[5]
                , (org.angmarch.views.NiceSpinner) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (org.angmarch.views.NiceSpinner) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the tag mapBindings used to find slot 0, the one view here not listed by id.
        this.buttonsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding sets; it stays until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does here; nothing else is bound.
            this.dirtyFlags = 0;
        }
    }
}
