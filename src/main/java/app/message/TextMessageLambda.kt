/*
 * Stores an incoming text message and may also add a logout notice. The text has its ${key}
 * placeholders filled from the metadata "variables" object, which first gets the session auth
 * token under "session". The message is saved only when its text is non-null. If the filled text
 * contains "logged out", a second message of type "logout" is saved in the "logout" chat room.
 * That message has a fresh random id and a current UTC timestamp. All Ref holders must be set
 * before invoke runs.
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class TextMessageLambda(
  private val textContainer: Ref.ObjectRef<PusherTextContainer>,
  private val messageContainer: Ref.ObjectRef<PusherMessageContainer>,
  val repository: DefaultMessageRepository,
  val chatRoom: Ref.ObjectRef<String>,
  val insertTime: Ref.ObjectRef<String>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val message = PusherMessage()
    // Both message and text may be null, and then msg stays null through substitution.
    var msg = textContainer.element.message?.text
    if (messageContainer.element.metaData != null) {
      if (messageContainer.element.metaData?.get("variables") != null) {
        val variables = messageContainer.element.metaData?.get("variables")
        (variables as JsonObject).add(
          "session", JsonPrimitive(repository.session?.authToken)
        )
        variables.entrySet().forEach {
          if (it.key != null && it.value != null) {
            // Every quote is stripped from the value's JSON text, so the string "Ann" turns
            // ${Ann-key} style placeholders such as ${name} into Ann.
            msg = msg?.replace("\${" + it.key + "}", it.value.toString().replace("\"", ""))
          }
        }
      }
    }
    message.content = msg
    message.type = "text"
    message.chatroom = chatRoom.element
    message.uuid = messageContainer.element.uid.toString()
    message.updatedDate = insertTime.element
    // uid!! throws on a null uid before anything is saved.
    message.serverUuid = messageContainer.element.uid!!
    message.organization = repository.session?.selectedOrg
    message.direction = "incoming"
    // A null text means no row is saved. The logout check below still runs.
    message.content?.let {
      repository.localDataSource.saveMessage(
        message
      )
    }

    // The check runs on the substituted text, so a variable value can also trigger it.
    if (msg?.contains("logged out") == true) {
      val tz = TimeZone.getTimeZone("UTC")
      // SimpleDateFormat S means milliseconds, so six S pad them, for example 45 ms to 000045. Z
      // with UTC prints +0000.
      val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
      df.setTimeZone(tz)

      // One random id serves as both uuid and serverUuid of the logout row.
      val random = MediaHelper.randomId()

      val msgInside = PusherMessage()
      msgInside.content = "You have been logged out"
      msgInside.type = "logout"
      msgInside.serverUuid = random
      msgInside.chatroom = "logout"
      msgInside.organization = repository.session?.selectedOrg
      msgInside.updatedDate = df.format(Calendar.getInstance().time)
      msgInside.uuid = random
      msgInside.direction = "incoming"
      repository.localDataSource.saveMessage(
        msgInside
      )
    }
  }
}
