/*
 * Binds a message row whose root contains one included layout. mapBindings fills seven slots, and
 * slot 1 holds a child binding for the include, not a view. The constructor registers that child,
 * clears the root's tag, tags the root and marks both bindings dirty. Each of executeBindings,
 * hasPendingBindings and invalidateAll also acts on the child, so the child is rebound, checked
 * and invalidated along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class MessageBinding2 extends AvatarInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven slots: root 0, the include 1, and ids 2 to 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Layout inside slot 0 gets layout_opponent_message_deleted inflated as a child binding in
        // slot 1, cast below to IconLabelBinding2.
        includes.setIncludes(0, new String[]{"layout_opponent_message_deleted"},
            new int[]{1},
            new int[]{R.layout.layout_opponent_message_deleted});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.messageLayout, 2);
        viewsWithIds.put(R.id.avatarView, 3);
        viewsWithIds.put(R.id.messageText, 4);
        viewsWithIds.put(R.id.overlayFrame, 5);
        viewsWithIds.put(R.id.imageView, 6);
    }
    private long dirtyFlags = -1;

    public MessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private MessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1, where layouts with no include pass 0.
        super(bindingComponent, root, 1
            , (io.zenvelin.presentation.base.widget.AspectRatioImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (IconLabelBinding2) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Makes the included binding a child of this one, before invalidateAll below reaches into
        // it.
        setContainedBinding(this.avatar);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings right after this binding's own pass.
        ViewDataBinding.executeBindingsOn(this.avatar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's flag is 0.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 shifted left by the local field count of 1 gives 2.
            this.dirtyFlags = 2;
        }
        // The child is invalidated too, so the one requestRebind covers both.
        avatar.invalidateAll();
        requestRebind();
    }
}
