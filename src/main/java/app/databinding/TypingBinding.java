/*
 * Binds a layout of one TypingIndicatorView inside a root RelativeLayout. mapBindings fills two
 * slots: slot 1 goes to TypingIndicatorBinding2, and slot 0 stays in rootLayout. No variables are
 * bound, so dirtyFlags alone tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TypingBinding extends TypingIndicatorBinding2 {
    
    private static final IncludedLayouts includedLayouts = null;
    /**
     * The indicator is found by id into slot 1. Slot 0 is the root.
     */
    private static final SparseIntArray viewIdsSparse = new SparseIntArray();
    static {
        viewIdsSparse.put(AppResources.Ids.typingIndicator, 1);
    }
    private android.widget.RelativeLayout rootLayout;
    /**
     * -1 leaves a rebind pending. invalidateAll sets 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public TypingBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, includedLayouts, viewIdsSparse));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    private TypingBinding(DataBindingComponent bindings, View root, Object[] localFieldObjects) {
        super(bindings, root, 0
            , (io.zenvelin.presentation.chats.room.TypingIndicatorView) localFieldObjects[1]
        );
        // The cast fails with a ClassCastException if the root view is not a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) localFieldObjects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
