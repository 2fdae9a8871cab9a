/*
 * Stores an incoming plain-text push and reacts to logout notices. The text's ${key} placeholders
 * are filled from the metadata variables and the session auth token. The message is inserted only
 * when text exists, and any text containing "logged out" also inserts a separate logout message.
 */
package app.message

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.PusherMessageContainer
import io.zenvelin.presentation.chats.pusher.item.PusherTextContainer
import io.zenvelin.utils.MediaHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

internal suspend fun handleTextMessage(
    pusherTextContainer: PusherTextContainer,
    pusherMessageContainer: PusherMessageContainer,
    repository: DefaultMessageRepository,
    chatroomId: String,
    insertTime: String
) {
    val newMessage = PusherMessage()
    var content = pusherTextContainer.message?.text
    val contentJsonObject = if (pusherMessageContainer.metaData?.get("variables") != null) {
        pusherMessageContainer.metaData!!["variables"] as JsonObject
    } else {
        JsonObject()
    }
    contentJsonObject.add("session", JsonPrimitive(repository.session?.authToken))
    for (entry in contentJsonObject.entrySet()) {
        if (entry.key != null && entry.value != null && content != null) {
            // Content is plain text, so quotes are simply removed from each value's JSON form:
            // "Ann" fills ${name} as Ann.
            content = content!!.replace("\${${entry.key}}", entry.value.toString().replace("\"", ""))
        }
    }
    newMessage.content = content
    newMessage.type = "text"
    newMessage.chatroom = chatroomId
    newMessage.setUuid(pusherMessageContainer.uid.toString())
    newMessage.updatedDate = insertTime
    newMessage.setServerUuid(pusherMessageContainer.uid!!)
    newMessage.organization = repository.session?.selectedOrg
    newMessage.direction = "incoming"

    if (newMessage.content != null) {
        repository.localMessageDataSource.insertMessage(newMessage)
    }

    // This check runs on the substituted text, so a variable value can also trigger it; null text
    // never does.
    if (content?.contains("logged out") == true) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // One random id serves as both local and server uuid, and the message goes to the fixed
        // chatroom logout rather than chatroomId.
        val logoutId = MediaHelper.randomId()
        val logoutMessage = PusherMessage()
        logoutMessage.content = "You have been logged out"
        logoutMessage.type = "logout"
        logoutMessage.setServerUuid(logoutId)
        logoutMessage.chatroom = "logout"
        logoutMessage.organization = repository.session?.selectedOrg
        // The logout message is stamped with the current UTC time, not insertTime.
        logoutMessage.updatedDate = dateFormat.format(Calendar.getInstance().time)
        logoutMessage.setUuid(logoutId)
        logoutMessage.direction = "incoming"
        repository.localMessageDataSource.insertMessage(logoutMessage)
    }
}
