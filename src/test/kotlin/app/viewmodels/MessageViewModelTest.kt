/*
 * Checks how MessageViewModel turns a chat room's stored messages into list rows, using an
 * in-memory MessageRepository. rooms supplies each room's messages, returned at once as a
 * successful LiveData; apart from sendMessage, which records its arguments in calls, the other
 * repository methods do nothing. rowsOf puts the given messages in the bot room, builds a new view
 * model on the main dispatcher, observes messageItems and runs the main looper once, then returns
 * the last list it saw.
 */
package app.viewmodels

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.chat.mapping.Result
import app.di.AppComponent2
import app.message.MessageRepository
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageViewModelTest {
    private val rooms = mutableMapOf<String, List<PusherMessage>>()
    private val calls = mutableListOf<String>()

    private val repository = object : MessageRepository {
        // The date is ignored, so a by-date read returns the room's whole history.
        override fun getMessagesByRoomAndDate(chatRoom: String, date: Date, organization: String): LiveData<Result<List<PusherMessage>>> =
            getMessagesByRoom(chatRoom, organization)
        // An unknown room yields an empty success, never null.
        override fun getMessagesByRoom(chatRoom: String, organization: String): LiveData<Result<List<PusherMessage>>> =
            MutableLiveData(Result.Success(rooms[chatRoom].orEmpty()))
        override fun clearMessages() {}
        override suspend fun sendMessage(message: String, chatRoom: String, uidJarvis: String?) {
            calls.add("send $message $chatRoom $uidJarvis")
        }
        override suspend fun deleteMessage(messageId: String) {}
        override suspend fun syncMessages() {}
        override suspend fun retryPendingMessages() {}
        override suspend fun refreshMessages() {}
        override fun resetCache() {}
        override fun markRead(uuid: String) {}
        override fun cancelPending() {}
        override suspend fun loadOrganization(selectedOrgKey: String) {}
        override fun release() {}
    }

    @Before
    fun setUp() {
        AppComponent2.init(ApplicationProvider.getApplicationContext<Application>())
    }

    /**
     * Messages default to the READ status, so only the failure case passes one.
     */
    private fun message(direction: String, type: String, status: String = PusherMessage.MessageStatus.READ.label) =
        PusherMessage().also {
            it.direction = direction
            it.type = type
            it.status = status
        }

    private fun rowsOf(vararg messages: PusherMessage): List<PusherMessageItem> {
        rooms["bot"] = messages.toList()
        val viewModel = MessageViewModel(repository, ApplicationProvider.getApplicationContext(), Dispatchers.Main, "device-1")
        var rows: List<PusherMessageItem> = emptyList()
        // observeForever keeps messageItems active so it computes; if no list arrives while the
        // looper idles, an empty list is returned.
        viewModel.messageItems.observeForever { rows = it }
        shadowOf(Looper.getMainLooper()).idle()
        return rows
    }

    @Test
    fun botRoomRowsGroupBubblesDropEarlierQuickRepliesAndEndWithASpacerAfterTheUser() {
        val rows = rowsOf(
            message("incoming", "text"), message("incoming", "text"),
            message("incoming", "quickReply"), message("outgoing", "text")
        )
        // Four messages give four rows: the quick reply is not the last message, so it gets no
        // row, and a trailing row follows the outgoing message.
        assertEquals(listOf(1201, 1201, 1101, 2004), rows.map { it.viewType })
        assertEquals(listOf(1, 3, 4), rows.take(3).map { it.bubblePosition })
        // Only the two incoming bubbles carry an avatar; the outgoing row does not.
        assertEquals(listOf(true, true, false), rows.take(3).map { it.showAvatar })
    }

    @Test
    fun aLastQuickReplyStaysAndAFailedMessageGetsNoSpacer() {
        // Here the quick reply is the last message, so it keeps its own row.
        assertEquals(listOf(1211, 1202, 2003), rowsOf(
            message("incoming", "carousel"), message("incoming", "image"), message("incoming", "quickReply")
        ).map { it.viewType })
        // A failed outgoing message gives its single row and no trailing row.
        assertEquals(listOf(1101), rowsOf(
            message("outgoing", "text", PusherMessage.MessageStatus.FAILED.label)
        ).map { it.viewType })
    }
}
