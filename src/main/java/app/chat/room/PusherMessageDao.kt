/*
 * Message lists come out as LiveData to observe. The other reads and writes are suspend calls,
 * except updateMessage, which blocks its caller.
 */
package app.chat.room

import androidx.lifecycle.LiveData
import io.zenvelin.cache.db.entity.PusherMessage
import java.util.Date

/**
 * Room DAO of the `messages` table; [MessageDao] implements it.
 */
interface PusherMessageDao {
    fun observeMessagesSince(chatroom: String?, date: Date?, organization: String?): LiveData<List<PusherMessage>>

    fun observeMessages(chatroom: String?, organization: String?): LiveData<List<PusherMessage>>

    suspend fun getMessage(uuid: String?): PusherMessage?

    suspend fun markChatroomDeleted(chatroom: String?): Int

    fun updateMessage(message: PusherMessage)

    suspend fun insertMessage(message: PusherMessage)

    /** Inserts one by one; the implementation runs this in one transaction. */
    suspend fun insertMessages(messages: List<PusherMessage>) {
        for (message in messages) {
            insertMessage(message)
        }
    }

    suspend fun deleteAll()

    suspend fun deleteByOrganization(organization: String?)

    suspend fun setAllOrganization(organization: String?)

    suspend fun updateStatus(status: String, uuid: String)
}
