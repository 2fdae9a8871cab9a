/*
 * Binds a profile header made of a scrollable strip, an avatar and several texts inside a root
 * FrameLayout. mapBindings fills nine slots, the private constructor casts each one and passes
 * them up in the parent's order, then tags the root and marks it dirty. With no variables, a
 * binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class ProfileHeaderBinding2 extends AvatarStripBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eight ids in slots 1 to 8 and the root in slot 0, hence the size of 9.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.headerLayout, 1);
        viewsWithIds.put(R.id.nameText, 2);
        viewsWithIds.put(R.id.subtitleText, 3);
        viewsWithIds.put(R.id.overlayFrame, 4);
        viewsWithIds.put(R.id.scrollView, 5);
        viewsWithIds.put(R.id.scrollContent, 6);
        viewsWithIds.put(R.id.avatarView, 7);
        viewsWithIds.put(R.id.captionText, 8);
    }
    /**
     * -1 sets every bit, so the binding starts out pending.
     */
    private long dirtyFlags = -1;

    public ProfileHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ProfileHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's order; the first is bindings[8], the captionText slot, and
        // the root bindings[0] is the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (io.zenvelin.presentation.AvatarImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (io.zenvelin.utils.SnappingHorizontalScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears this view's tag after mapping, before setRootTag stores this binding on the root.
        this.endFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock invalidateAll writes under, so a concurrent invalidation is seen.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
