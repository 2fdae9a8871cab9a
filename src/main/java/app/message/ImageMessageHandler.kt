/*
 * Stores an incoming image push as a message of type image. The image's message part is saved as
 * JSON exactly as received, with no placeholder filling.
 */
package app.message

import com.google.gson.Gson
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.PusherImageContainer
import io.zenvelin.presentation.chats.pusher.item.PusherMessageContainer

internal suspend fun handleImageMessage(
    gson: Gson,
    pusherImageContainer: PusherImageContainer,
    pusherMessageContainer: PusherMessageContainer,
    repository: DefaultMessageRepository,
    chatroomId: String,
    insertTime: String
) {
    val newMessage = PusherMessage()
    newMessage.content = gson.toJson(pusherImageContainer.message)
    newMessage.type = "image"
    newMessage.chatroom = chatroomId
    newMessage.updatedDate = insertTime
    newMessage.setUuid(pusherMessageContainer.uid.toString())
    newMessage.organization = repository.session?.selectedOrg
    // Unlike setUuid above, this needs a non-null uid; a null one throws here and nothing is
    // inserted.
    newMessage.setServerUuid(pusherMessageContainer.uid!!)
    newMessage.direction = "incoming"
    repository.localMessageDataSource.insertMessage(newMessage)
}
