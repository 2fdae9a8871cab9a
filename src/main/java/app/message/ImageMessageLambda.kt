/*
 * Builds one incoming image PusherMessage and saves it locally. The content is the container's
 * image serialized to JSON. The chat room, time and uid come from the shared Ref holders, which
 * must all be set before invoke runs. No placeholder substitution is done here.
 */
package app.message

import com.google.gson.Gson
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.PusherImageContainer
import io.zenvelin.presentation.chats.pusher.item.PusherMessageContainer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ImageMessageLambda(
  private val gson: Gson,
  private val imageContainer: Ref.ObjectRef<PusherImageContainer>,
  private val chatRoom: Ref.ObjectRef<String>,
  private val insertTime: Ref.ObjectRef<String>,
  private val messageContainer: Ref.ObjectRef<PusherMessageContainer>,
  val repository: DefaultMessageRepository
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val message = PusherMessage()
    val messageJson = gson.toJson(imageContainer.element.image)
    message.content = messageJson
    message.type = "image"
    message.chatroom = chatRoom.element
    message.updatedDate = insertTime.element
    message.uuid = messageContainer.element.uid.toString()
    message.organization = repository.session?.selectedOrg
    message.serverUuid = messageContainer.element.uid!!
    message.direction = "incoming"
    repository.localDataSource.saveMessage(
      message
    )
  }
}
