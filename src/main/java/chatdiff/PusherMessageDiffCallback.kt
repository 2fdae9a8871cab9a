/*
 * Drives DiffUtil's matching of rows, so only rows whose message or look changed are rebound or
 * animated.
 */
package chatdiff

import androidx.recyclerview.widget.DiffUtil
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import model.ChatItem

/** Compares two chat lists: rows are the same message by uuid, and unchanged while content, status and bubble stay. */
class PusherMessageDiffCallback(
    private val oldItems: List<ChatItem>,
    private val newItems: List<ChatItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        // Rows of different view types never match, even when both wrap the same uuid.
        if (old.viewType != new.viewType) return false
        val oldMessage = (old as? PusherMessageItem)?.message
        val newMessage = (new as? PusherMessageItem)?.message
        // Rows without a message, such as spacers, match any messageless row of the same type but
        // never a message row.
        if (oldMessage == null || newMessage == null) return oldMessage == newMessage
        return oldMessage.getUuid() == newMessage.getUuid()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A matched row without a message has nothing to compare, so it is treated as unchanged.
        val old = oldItems[oldItemPosition] as? PusherMessageItem ?: return true
        val new = newItems[newItemPosition] as? PusherMessageItem ?: return true
        return old.message?.content == new.message?.content && old.message?.status == new.message?.status &&
            old.bubblePosition == new.bubblePosition && old.showAvatar == new.showAvatar
    }
}
