/*
 * Checks ChatMessageAdapter, which takes message batches through addMessages together with an
 * optional list of quick replies. The first test records insert notifications to see where each
 * batch lands. The second lays the list out in a real RecyclerView and checks the rows' texts, the
 * Show More collapsing of replies, and the page and label passed to onQuickReply. It also checks
 * the footer row that setFooterVisible adds and removes.
 */
package app.chat.ui2

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.item.MessageItem
import app.chat.item.QuickRepliesItem
import app.chat.listener.NoOpChatListener
import io.zenvelin.core.data.domain.chats.ChatMessage
import io.zenvelin.core.data.domain.chats.message.QuickReply
import io.zenvelin.core.data.domain.chats.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding chat's list: the user's and the bot's messages, quick replies and the typing row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatMessageAdapterTest {
    /**
     * Each onQuickReply call, recorded as title, page and label.
     */
    private val replies = mutableListOf<String>()

    /**
     * Wraps a text ChatMessage by the given author in an item of the given view type; the item's
     * third argument is left null.
     */
    private fun message(uuid: String, author: String, text: String, viewType: Int) = MessageItem(
        ChatMessage.ChatMessageBuilder(uuid).withAuthorUuid(author).withMessage(TextMessage(text)).build(), viewType, null)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search for the first TextView with exactly this text; null if none has it.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    /**
     * Lays the list out at 1080 by 20000 px so that every row is created and bound before the
     * assertions.
     */
    private fun laidOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
    }

    @Test
    fun addedMessagesAreAnnouncedWhereTheyLand() {
        val adapter = ChatMessageAdapter(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Each onItemRangeInserted call, recorded as start and count.
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted.add(positionStart to itemCount)
            }
        })

        adapter.addMessages(listOf(message("u1", "me", "Hi there", 1101)), null, false)
        adapter.addMessages(listOf(message("b1", "bot", "Hello", 1201)), listOf(QuickReply("Book", "book")), false)

        // The first batch, with null replies, inserts one row at 0. The second inserts two rows at
        // 1: the bot's message and a row for its quick replies.
        assertEquals(listOf(0 to 1, 1 to 2), inserted)
    }

    @Test
    fun conversationShowsBothSidesRepliesAndTapsReachTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ChatMessageAdapter(activity)
        adapter.setListener(object : NoOpChatListener() {
            override fun onQuickReply(quickReply: QuickReply, page: Int, label: String?, replyAction: QuickRepliesItem) {
                replies.add("${quickReply.title} $page $label")
            }
        })
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 20000))

        adapter.addMessages(listOf(message("u1", "me", "Hi there", 1101)), null, false)
        adapter.addMessages(listOf(message("b1", "bot", "Hello, how can I help?", 1201)),
            listOf("Book", "Hours", "Call", "Directions", "Parking").map { QuickReply(it, it.lowercase()) }, false)
        laidOut(list)

        // Three rows: the user's message, the bot's message and the replies row.
        assertEquals(3, list.childCount)
        assertTrue(texts(list.getChildAt(0)).contains("Hi there"))
        assertTrue(texts(list.getChildAt(1)).contains("Hello, how can I help?"))
        // The first three replies are shown, then a Show More button whose label counts the hidden
        // ones, 5 - 3 = 2, with two spaces before the plus.
        assertEquals(listOf("Book", "Hours", "Call", "Show More  + 2"), texts(list.getChildAt(2)))

        list.getChildAt(2).withText("Hours")!!.performClick()
        list.getChildAt(2).withText("Show More  + 2")!!.performClick()
        // Hours is expected with page 1 and a null label, and Show More with page 3 and the label
        // show_more.
        assertEquals(listOf("Hours 1 null", "Show More 3 show_more"), replies)

        adapter.setFooterVisible(true)
        // With the footer shown, the last row's view type is 2004.
        assertEquals(2004, adapter.getItemViewType(adapter.itemCount - 1))
        adapter.setFooterVisible(false)
        // Hiding the footer removes that row, leaving the three message rows.
        assertEquals(3, adapter.itemCount)
    }
}
