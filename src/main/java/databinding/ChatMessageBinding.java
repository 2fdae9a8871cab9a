/*
 * A binding that maps two views, the root and one MessageView, and hands the MessageView to the
 * MessageBinding base, which exposes it as messageView. The rebind state is a single dirtyFlags
 * word guarded by the instance lock.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.MessageBinding;

import io.zenvelin.presentation.onboarding.MessageView;

/** Binding of layout row_chat_message: the root and the views tagged binding_1 to binding_1, in the order of the fields of MessageBinding. */
public class ChatMessageBinding extends MessageBinding {

    private long dirtyFlags = -1L;

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: slot 0 holds the root, slot 1 the tagged
        // MessageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MessageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Clearing the tag frees the view's own tag for other code once the binding has found the
        // view.
        messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
