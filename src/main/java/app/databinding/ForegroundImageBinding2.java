/*
 * Binds a FrameLayout root holding one ForegroundImageView and hands the image to
 * ForegroundImageBinding. The image is found by id into slot 1, while the root takes slot 0. With
 * no expressions, the binding keeps only a dirty flag: invalidateAll sets it to 1 and schedules a
 * rebind, executeBindings resets it to 0 under the lock, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;

import io.zenvelin.presentation.base.widget.ForegroundImageView;

public class ForegroundImageBinding2 extends ForegroundImageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frame;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.image, 1);
    }

    public ForegroundImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ForegroundImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ForegroundImageView) bindings[1]);
        // The root is kept in this class because the superclass constructor only receives the
        // image.
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
