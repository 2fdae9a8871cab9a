/*
 * Binds a row layout of four linear layouts, two relative layouts, an icon and a label, and
 * executeBindings only clears the flags. After the first pass, hasPendingBindings stays false
 * until invalidateAll runs again. mapBindings fills eight slots, and the private constructor
 * passes every one of them to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearMenuBindingImpl extends ListItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7; slot 0 is the root relative layout.
        sViewsWithIds.put(AppResources.Ids.menuFirstLayout, 1);
        sViewsWithIds.put(AppResources.Ids.menuItemContainer, 2);
        sViewsWithIds.put(AppResources.Ids.menuIcon, 3);
        sViewsWithIds.put(AppResources.Ids.menuLabel, 4);
        sViewsWithIds.put(AppResources.Ids.menuSecondLayout, 5);
        sViewsWithIds.put(AppResources.Ids.menuThirdLayout, 6);
        sViewsWithIds.put(AppResources.Ids.menuFourthLayout, 7);
    }

    private long dirtyFlags = -1L;

    public LinearMenuBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the full-rebind bit, since the superclass was given zero local fields.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    private LinearMenuBindingImpl(DataBindingComponent bindings, View root, Object[] values) {
        // Arguments follow the superclass's parameter order: the root from slot 0 is the seventh
        // argument and the icon from slot 3 is the last.
        super(bindings, root, 0, (LinearLayout) values[7],
                (LinearLayout) values[6], (TextView) values[4],
                (LinearLayout) values[5], (LinearLayout) values[1],
                (RelativeLayout) values[2], (RelativeLayout) values[0],
                (ImageView) values[3]);

        // Clears the binding tag on the superclass's layoutEnd view before the root is tagged with
        // this binding.
        layoutEnd.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
