/*
 * Stores an incoming quick-reply message locally. The whole QuickReplyFormat is serialized to JSON
 * and saved as content, with no placeholder substitution. The chat room, time and uid come from
 * shared Ref holders, which must be set before invoke runs.
 */
package app.message

import com.google.gson.Gson
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.PusherMessageContainer
import io.zenvelin.presentation.chats.pusher.item.QuickReplyFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class QuickReplyMessageLambda(
  private val gson: Gson,
  private val quickReply: Ref.ObjectRef<QuickReplyFormat>,
  private val chatRoom: Ref.ObjectRef<String>,
  private val insertTime: Ref.ObjectRef<String>,
  val repository: DefaultMessageRepository,
  private val messageContainer: Ref.ObjectRef<PusherMessageContainer>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val message = PusherMessage()
    val string = gson.toJson(quickReply.element)
    message.content = string
    message.type = "quickReply"
    message.chatroom = chatRoom.element
    message.updatedDate = insertTime.element
    message.organization = repository.session?.selectedOrg
    message.uuid = messageContainer.element.uid.toString()
    // uid!! throws when uid is null, so a message without an id is never saved.
    message.serverUuid = messageContainer.element.uid!!
    message.direction = "incoming"

    repository.localDataSource.saveMessage(
      message
    )
  }

}
