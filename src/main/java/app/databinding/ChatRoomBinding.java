/*
 * Abstract holder for a chat room screen's views: a coordinator layout, a message list, a text
 * view and a SendMessageView, exposed as public final fields once a subclass supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenvelin.presentation.chats.room.SendMessageView;

public abstract class ChatRoomBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public final SendMessageView sendMessageView;

  /**
   * Stores the four views as given after the base records _localFieldCount.
   */
  protected ChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, TextView textView,
      SendMessageView sendMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.sendMessageView = sendMessageView;
  }
}
