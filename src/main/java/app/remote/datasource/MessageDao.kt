/*
 * Wraps PusherMessageDao for chat-message storage. Observed queries come back as LiveData whose
 * every emission is wrapped in Result.Success, and writes are suspend functions that forward
 * straight to the DAO. Both reads take the organization along with the chat room.
 */
package app.remote.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.chat.mapping.Result
import app.chat.room.PusherMessageDao
import io.zenvelin.cache.db.entity.PusherMessage
import java.util.Date

/**
 * Local source of the chat messages: the Room DAO of the `messages` table, with the reads wrapped
 * in [Result].
 */
class MessageDao(private val messageDao: PusherMessageDao) {

    /**
     * The map runs for each emission of the underlying query, so the list is re-wrapped every time
     * it changes; this class never emits an error Result.
     */
    fun getMessages(chatRoom: String, organization: String): LiveData<Result<List<PusherMessage>>> =
        messageDao.observeMessages(chatRoom, organization).map { Result.Success(it) }

    fun getMessagesSince(chatRoom: String, date: Date, organization: String): LiveData<Result<List<PusherMessage>>> =
        messageDao.observeMessagesSince(chatRoom, date, organization).map { Result.Success(it) }

    suspend fun insertMessage(message: PusherMessage) = messageDao.insertMessage(message)

    /** Hides every message of the chat room. */
    suspend fun deleteMessage(chatRoom: String) {
        messageDao.markChatroomDeleted(chatRoom)
    }

    suspend fun deleteAll() = messageDao.deleteAll()

    suspend fun deleteByOrganization(organization: String?) = messageDao.deleteByOrganization(organization)

    /** Moves every stored message to the organization that is now selected. */
    suspend fun applySelectedOrganization(organization: String) = messageDao.setAllOrganization(organization)

    /**
     * Sends the status's label string and puts it first, because the DAO takes status before uuid,
     * the reverse of this method's order.
     */
    suspend fun updateMessageStatus(uuid: String, status: PusherMessage.MessageStatus) =
        messageDao.updateStatus(status.label, uuid)

    suspend fun updateStatus(status: String, uuid: String) = messageDao.updateStatus(status, uuid)
}
