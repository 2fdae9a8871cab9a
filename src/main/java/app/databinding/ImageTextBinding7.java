/*
 * Binds a small layout with an icon and a text view under a root LinearLayout and passes both
 * views to IconTextBinding5. The root's tag is cleared and the binding is attached to the root.
 * The dirty flag only tracks whether a rebind is pending, since no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextBinding7 extends IconTextBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Ids.icon, 1);
        sViewsWithIds.put(AppResources.Ids.icon_text_textview, 2);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before invalidateAll runs;
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ImageTextBinding7(DataBindingComponent bindingComponent, View view) {
        // Slot count 3: the root at 0, icon at 1 and icon_text_textview at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                sIncludes, sViewsWithIds));
    }

    private ImageTextBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
