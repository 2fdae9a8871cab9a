/*
 * Builds one incoming carousel PusherMessage and saves it through the repository's local data
 * source. The callers share state through Ref holders, and every holder's element must be set
 * before invoke runs. The carousel's message is serialized to JSON text. Each ${key} placeholder
 * is then filled from the metadata "variables" object, which first gets a "session" entry holding
 * the auth token. Last, the message fields are filled in and the row is saved.
 */
package app.message

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.CarouselContainer
import io.zenvelin.presentation.chats.pusher.item.PusherMessageContainer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class CarouselMessageLambda(
  private val gson: Gson,
  private val carousel: Ref.ObjectRef<CarouselContainer>,
  private val messageContainer: Ref.ObjectRef<PusherMessageContainer>,
  val repository: DefaultMessageRepository,
  val chatRoom: Ref.ObjectRef<String>,
  val insertTime: Ref.ObjectRef<String>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val message = PusherMessage()
    var string = gson.toJson(carousel.element.message)
    if (messageContainer.element.metaData != null) {
      if (messageContainer.element.metaData?.get("variables") != null) {
        val variables = messageContainer.element.metaData?.get("variables")
        (variables as JsonObject).add(
          "session", JsonPrimitive(repository.session?.authToken)
        )

        variables.entrySet().forEach {
          if (it.key != null && it.value != null) {
            // For example, key "name" with the string value "Ann" turns ${name} into Ann. The
            // replacement happens inside JSON text, so the inserted value becomes part of that
            // JSON.
            string = string?.replace("\${" + it.key + "}", inlineValue(it.value))
          }
        }

      }
    }
    message.content = string
    message.chatroom = chatRoom.element
    message.type = "carousel"
    // Kotlin's toString on a null uid gives "null" instead of throwing.
    message.uuid = messageContainer.element.uid.toString()
    message.updatedDate = insertTime.element
    message.organization = repository.session?.selectedOrg
    message.serverUuid = messageContainer.element.uid.toString()
    message.direction = "incoming"

    repository.localDataSource.saveMessage(message)
  }

  /**
   * A string primitive's toString is JSON-escaped and quoted, so only the outer quotes are cut and
   * inner escapes stay. "Ann" becomes Ann. Other elements lose every quote, so {"a":1} becomes
   * {a:1}.
   */
  private fun inlineValue(value: JsonElement): String {
    val text = value.toString()
    return if (value.isJsonPrimitive && value.asJsonPrimitive.isString) {
      text.substring(1, text.length - 1)
    } else {
      text.replace("\"", "")
    }
  }
}
