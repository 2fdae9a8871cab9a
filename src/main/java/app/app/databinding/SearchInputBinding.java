/*
 * Binds a layout whose root is a single EditText to the InputFieldBinding2 base. No ids or
 * includes are mapped, so the one-slot array holds only the root, and a binding pass only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchInputBinding extends InputFieldBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        // Null suffices because the only view needed is the root, which mapBindings places in slot
        // 0.
        VIEWS_WITH_IDS = null;
    }

    public SearchInputBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private SearchInputBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The root EditText is passed to the base rather than held in a field here.
        super(bindingComponent, view, 0, (EditText) array[0]);
        this.dirtyFlags = -1L;
        this.input.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 flags a full pass; executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
