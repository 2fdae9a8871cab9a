/*
 * Binds a relative layout holding a chronometer and four images. executeBindings does nothing but
 * clear the flags, so the flags only record whether a pass is still due. mapBindings fills six
 * slots, and the private constructor hands five of them to the superclass while keeping the root
 * itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChronometerBindingImpl extends TimerImageBinding {

    /**
     * Null because the layout declares no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(AppResources.Ids.timerIcon, 1);
        sViewsWithIds.put(AppResources.Ids.timerChronometer, 2);
        sViewsWithIds.put(AppResources.Ids.timerFirstImage, 3);
        sViewsWithIds.put(AppResources.Ids.timerSecondImage, 4);
        sViewsWithIds.put(AppResources.Ids.timerThirdImage, 5);
    }

    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public ChronometerBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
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
            // Passing 0 local fields to the superclass leaves no local-field bits, so bit 0 serves
            // as the full-rebind flag.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    private ChronometerBindingImpl(DataBindingComponent bindings, View root, Object[] values) {
        // The superclass order differs from slot order: the chronometer comes from slot 2, and the
        // icon from slot 1 comes last.
        super(bindings, root, 0, (Chronometer) values[2],
                (ImageView) values[3], (ImageView) values[5],
                (ImageView) values[4], (ImageView) values[1]);

        rootLayout = (RelativeLayout) values[0];
        // Clears the root's binding tag before setRootTag assigns this binding to it.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
