/*
 * Binds a relative layout holding an avatar and a typing indicator view. executeBindings only
 * clears the flags, so hasPendingBindings reports true only before the first pass and after each
 * invalidateAll. mapBindings fills three slots, and the private constructor passes the two views
 * found by id to the superclass while keeping the root itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.udevel.widgetlab.TypingIndicatorView;

import io.zenvelin.presentation.AvatarImageView;

public class TypingIndicatorBindingImpl extends TypingIndicatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout declares no included layouts, so mapBindings works only from the
        // id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Ids.typingAvatar, 1);
        sViewsWithIds.put(AppResources.Ids.typingIndicator, 2);
    }

    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public TypingIndicatorBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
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
            // Bit 0 marks a full rebind, since the superclass is given zero local fields.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    private TypingIndicatorBindingImpl(DataBindingComponent bindings, View root,
                                       Object[] values) {
        // The indicator from slot 2 comes before the avatar from slot 1, matching the superclass's
        // parameter order.
        super(bindings, root, 0, (TypingIndicatorView) values[2],
                (AvatarImageView) values[1]);

        rootLayout = (RelativeLayout) values[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
