/*
 * Turns an incoming carousel push into a stored incoming message. Only the carousel's message part
 * is serialized to JSON. Every ${key} placeholder in it is filled from the container's metadata
 * variables plus the session auth token. The result is saved through the repository's local data
 * source with type carousel.
 */
package app.message

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.CarouselContainer
import io.zenvelin.presentation.chats.pusher.item.PusherMessageContainer

internal suspend fun handleCarouselMessage(
    gson: Gson,
    pusherCarouselContainer: CarouselContainer,
    pusherMessageContainer: PusherMessageContainer,
    repository: DefaultMessageRepository,
    chatroomId: String,
    insertTime: String
) {
    val newMessage = PusherMessage()
    var content = gson.toJson(pusherCarouselContainer.message)
    // The variables entry must be a JsonObject; any other element type makes this cast throw.
    val content1jsonObject = if (pusherMessageContainer.metaData?.get("variables") != null) {
        pusherMessageContainer.metaData!!["variables"] as JsonObject
    } else {
        JsonObject()
    }
    content1jsonObject.add("session", JsonPrimitive(repository.session?.authToken))
    for (entry in content1jsonObject.entrySet()) {
        if (entry.key != null && entry.value != null && content != null) {
            // Each value is filled in as JSON string text without its outer quotes, so "Ann" fills
            // ${name} as Ann.
            val value = entry.value
            // A non-primitive value goes in as its escaped JSON text, so {"a":1} fills as
            // {\"a\":1} and the stored content stays valid JSON.
            val text = gson.toJson(if (value.isJsonPrimitive) value.asString else value.toString())
            content = content!!.replace("\${${entry.key}}", text.substring(1, text.length - 1))
        }
    }
    newMessage.content = content
    newMessage.chatroom = chatroomId
    newMessage.type = "carousel"
    newMessage.setUuid(pusherMessageContainer.uid.toString())
    newMessage.updatedDate = insertTime
    newMessage.organization = repository.session?.selectedOrg
    newMessage.setServerUuid(pusherMessageContainer.uid.toString())
    newMessage.direction = "incoming"
    repository.localMessageDataSource.insertMessage(newMessage)
}
