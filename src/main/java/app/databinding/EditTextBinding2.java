/*
 * Binds a layout made of a single EditText, passed to the parent class as its only view. With no
 * includes and no id table, mapBindings fills one slot, which holds the EditText. The constructor
 * clears that view's tag, links the binding to the root and schedules a first rebind, and the
 * dirty flag tracks only whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class EditTextBinding2 extends EditTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * This is null because no view is looked up by id; the one bound view comes from slot 0,
     * matching the count of 1 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public EditTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EditTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[0]
        );
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
