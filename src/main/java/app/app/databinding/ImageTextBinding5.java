/*
 * Binds a LinearLayout root, holding an inner layout with a title, icon and subtitle, to the
 * BaseImageTextBinding base. The view tree maps into five slots; slot 0 stays here as the private
 * root and the rest go to the base. A binding pass only clears the dirty flag, since no
 * expressions are bound.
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

public class ImageTextBinding5 extends BaseImageTextBinding {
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
        VIEWS_WITH_IDS.put(R.id.imageTextLayout, 1);
        VIEWS_WITH_IDS.put(R.id.imageTextTitle, 2);
        VIEWS_WITH_IDS.put(R.id.imageTextIcon, 3);
        VIEWS_WITH_IDS.put(R.id.imageTextSubtitle, 4);
    }

    public ImageTextBinding5(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImageTextBinding5(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The base takes the icon (3), the subtitle (4), the title (2) and the inner layout (1).
        // The title and subtitle are both TextViews, so swapping slots 2 and 4 would compile and
        // show each text in the other's place.
        super(bindingComponent, view, 0, (ImageView) array[3], (TextView) array[4], (TextView) array[2], (LinearLayout) array[1]);
        // -1 is overwritten to 1 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) array[0];
        this.root.setTag((Object) null);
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
            // Set under the same lock that executeBindings takes to clear it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
