/*
 * Binds a toolbar layout holding a progress bar, a title, a status text and a logo image, and
 * executeBindings only clears the flags. The private constructor casts the five slots into the
 * superclass's parameter order. It then clears the toolbar field's tag before tagging the root
 * with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarProgressBindingImpl extends ToolbarProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Ids.toolbarProgress, 1);
        // These three ids come from the io.zenvelin R class rather than AppResources; they still
        // fill slots 2 to 4.
        sViewsWithIds.put(io.zenvelin.R.id.toolbar_title, 2);
        sViewsWithIds.put(io.zenvelin.R.id.toolbar_status, 3);
        sViewsWithIds.put(io.zenvelin.R.id.toolbar_logo, 4);
    }

    private long dirtyFlags = -1L;

    public ToolbarProgressBindingImpl(DataBindingComponent bindings, View root) {
        // Five slots: values[0] is the toolbar; the progress bar, title, status and logo are mapped by id.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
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
            // Bit 0 serves as the full-rebind flag because the superclass gets zero local fields.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    private ToolbarProgressBindingImpl(DataBindingComponent bindings, View root,
                                       Object[] values) {
        super(bindings, root, 0, (Toolbar) values[0]
                , (ProgressBar) values[1], (TextView) values[2], (TextView) values[3], (ImageView) values[4]);

        // Clears the binding tag on the superclass's toolbar field; setRootTag then tags the root,
        // slot 0, with this binding.
        toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
