/*
 * Stores a push whose payload is a general MessageFormat, keeping the payload's own type. The
 * whole payload is serialized to JSON, and placeholders are filled from the metadata variables
 * plus the session auth token before the insert.
 */
package app.message

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.MessageFormat
import io.zenvelin.presentation.chats.pusher.item.PusherMessageContainer

internal suspend fun handleMessageFormat(
    gson: Gson,
    pusherMessageFormat: MessageFormat,
    pusherMessageContainer: PusherMessageContainer,
    repository: DefaultMessageRepository,
    chatroomId: String,
    insertTime: String
) {
    val newMessage = PusherMessage()
    var content = gson.toJson(pusherMessageFormat)
    val contentJsonObject = if (pusherMessageContainer.metaData?.get("variables") != null) {
        pusherMessageContainer.metaData!!["variables"] as JsonObject
    } else {
        JsonObject()
    }
    contentJsonObject.add("session", JsonPrimitive(repository.session?.authToken))
    for (entry in contentJsonObject.entrySet()) {
        if (entry.key != null && entry.value != null) {
            // The placeholder style is picked per entry from whether content has any $: for
            // {"t":"Hi ${name}"} only ${name} is replaced, and a bare {name} is replaced only when
            // no $ appears anywhere.
            content = if (content.contains("\$")) {
                // All quotes are stripped from the value's JSON text, so "Ann" becomes Ann and
                // {"a":1} becomes {a:1}.
                content.replace("\${${entry.key}}", entry.value.toString().replace("\"", ""))
            } else {
                content.replace("{${entry.key}}", entry.value.toString().replace("\"", ""))
            }
        }
    }
    newMessage.content = content
    newMessage.type = pusherMessageFormat.type
    newMessage.setUuid(pusherMessageContainer.uid.toString())
    newMessage.chatroom = chatroomId
    newMessage.updatedDate = insertTime
    newMessage.organization = repository.session?.selectedOrg
    newMessage.setServerUuid(pusherMessageContainer.uid.toString())
    newMessage.direction = "incoming"
    repository.localMessageDataSource.insertMessage(newMessage)
}
