/*
 * Binds a layout made of a single root TextView to the LabelBinding4 base. With no ids or
 * includes, mapBindings fills one slot with the root, and a binding pass has nothing to set beyond
 * clearing its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleTextBinding2 extends LabelBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        // No id map is needed: the lone view is the root in slot 0.
        VIEWS_WITH_IDS = null;
    }

    public TitleTextBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private TitleTextBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Slot 0 is cast to TextView, so a layout with another root type fails here with a
        // ClassCastException.
        super(bindingComponent, view, 0, (TextView) array[0]);
        this.dirtyFlags = -1L;
        // Clearing label's tag comes before setRootTag, which stores this binding on the root
        // view.
        this.label.setTag((Object) null);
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
