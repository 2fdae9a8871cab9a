/*
 * Binds a row made of an icon and a title, held by the IconTitleBinding base, over a LinearLayout
 * root that this class keeps itself. Mapping fills three slots: root at 0, icon at 1, title at 2.
 * Nothing is bound from data, so invalidateAll only flags a pass and executeBindings only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AvatarRowBinding extends IconTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout root;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.avatarRowIcon, 1);
        VIEWS_WITH_IDS.put(R.id.avatarRowTitle, 2);
    }

    public AvatarRowBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private AvatarRowBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Slot 0 is not sent to the base; only the icon and the title are.
        super(bindingComponent, view, 0, (ImageView) array[1], (TextView) array[2]);
        // Every bit stays set until invalidateAll narrows the value to 1.
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) array[0];
        this.root.setTag((Object) null);
        this.setRootTag(view);
        // Queues the first pass once the root tag has been stored.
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
            // True from construction or any invalidateAll until the next executeBindings.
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
