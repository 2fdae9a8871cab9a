/*
 * Builds one incoming message from a shared MessageFormat and saves it locally. All Ref holders
 * must be set before invoke runs. The whole format is serialized to JSON. Its ${key} placeholders
 * are then filled from the metadata "variables" object, after the session auth token is added to
 * it under "session". The stored type comes from the format itself.
 */
package app.message

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.MessageFormat
import io.zenvelin.presentation.chats.pusher.item.PusherMessageContainer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FormatMessageLambda(
  val gson: Gson,
  val messageFormat: Ref.ObjectRef<MessageFormat>,
  val messageContainer: Ref.ObjectRef<PusherMessageContainer>,
  val repository: DefaultMessageRepository,
  val chatRoom: Ref.ObjectRef<String>,
  val insertTime: Ref.ObjectRef<String>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val message = PusherMessage()
    // The whole MessageFormat is serialized, not one inner field, so placeholders anywhere in it
    // are replaced.
    var string = gson.toJson(messageFormat.element)
    if (messageContainer.element.metaData != null) {
      if (messageContainer.element.metaData?.get("variables") != null) {
        val variables = messageContainer.element.metaData?.get("variables")
        (variables as JsonObject).add(
          "session", JsonPrimitive(repository.session?.authToken)
        )

        variables.entrySet().forEach {
          if (it.key != null && it.value != null) {
            // Every quote is stripped from the value's JSON text, so the string "Ann" inserts Ann
            // and {"a":1} inserts {a:1}.
            string = string?.replace("\${" + it.key + "}", it.value.toString().replace("\"", ""))
          }
        }

      }
    }
    message.content = string
    message.type = messageFormat.element.type
    message.uuid = messageContainer.element.uid.toString()
    message.chatroom = chatRoom.element
    message.updatedDate = insertTime.element
    message.organization = repository.session?.selectedOrg
    message.serverUuid = messageContainer.element.uid.toString()
    message.direction = "incoming"

    repository.localDataSource.saveMessage(
      message
    )    }

}
