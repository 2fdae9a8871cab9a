/*
 * Holds final references to the chat list screen's views and one nested binding, filled once by
 * the constructor. Subclasses supply the views and the local field count that the base class
 * needs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.zenvelin.presentation.chats.list.CreateChatSubActionsView;

public abstract class ChatListBinding extends ViewDataBinding {

    public final CreateChatSubActionsView chatSubActions;
    /**
     * A binding object rather than a view, so its own views are reached through it.
     */
    public final DividedItemBinding contentBinding;
    public final FrameLayout frame;
    public final FloatingActionButton fab;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Parameters come in a different order from the field declarations, so callers must match this
     * parameter list, not the field list.
     */
    protected ChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CreateChatSubActionsView chatSubActions, FloatingActionButton fab, ProgressBar progressBar
        , RecyclerView recyclerView, DividedItemBinding contentBinding, FrameLayout frame
    ) {
        // Gives the base class the binding component, the root and the local field count before
        // any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatSubActions = chatSubActions;
        this.fab = fab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
        this.frame = frame;
    }

}
