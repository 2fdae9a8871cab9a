/*
 * Stores an incoming quick-reply push: the whole QuickReplyFormat is saved as JSON under type
 * quickReply, with no placeholder filling.
 */
package app.message

import com.google.gson.Gson
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.PusherMessageContainer
import io.zenvelin.presentation.chats.pusher.item.QuickReplyFormat

internal suspend fun handleQuickReplyMessage(
    gson: Gson,
    pusherQuickReplyContainer: QuickReplyFormat,
    pusherMessageContainer: PusherMessageContainer,
    repository: DefaultMessageRepository,
    chatroomId: String,
    insertTime: String
) {
    val newMessage = PusherMessage()
    newMessage.content = gson.toJson(pusherQuickReplyContainer)
    newMessage.type = "quickReply"
    newMessage.chatroom = chatroomId
    newMessage.updatedDate = insertTime
    newMessage.organization = repository.session?.selectedOrg
    newMessage.setUuid(pusherMessageContainer.uid.toString())
    // The uid must be non-null here; a null one throws before the insert runs.
    newMessage.setServerUuid(pusherMessageContainer.uid!!)
    newMessage.direction = "incoming"
    repository.localMessageDataSource.insertMessage(newMessage)
}
