/*
 * Binds a spinner row whose LinearLayout root holds a header with an icon and label, a spinner and
 * a button. The layout has no variables, so binding work only sets and clears a dirty flag. The
 * public constructor maps the view tree into six slots: the root in slot 0 and the five ids in
 * slots 1 to 5. The private constructor hands them to the superclass, clears the root's tag and
 * schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AppResources;

public class SpinnerItemBindingImpl extends SpinnerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Ids.spinnerHeader, 1);
        sViewsWithIds.put(AppResources.Ids.spinnerIcon, 2);
        sViewsWithIds.put(AppResources.Ids.spinnerLabel, 3);
        sViewsWithIds.put(AppResources.Ids.spinner, 4);
        sViewsWithIds.put(AppResources.Ids.spinnerButton, 5);
    }
    private long dirtyFlags = -1L;
    public SpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (3, 1, 2, 5, 4, 0); the root
        // LinearLayout from slot 0 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (org.angmarch.views.NiceSpinner) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootLayout is not declared in this class, so this clears the tag on the field inherited
        // from the superclass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flag.
        synchronized(this) {
                this.dirtyFlags = 0;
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
            // A nonzero value keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
