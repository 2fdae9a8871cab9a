/*
 * Robolectric tests of MessageAdapter. Rows are built from PusherMessage items with a view type
 * and bound inside a real RecyclerView. That view is measured and laid out by hand at 1080×20000
 * px so that the rows get created. A recursive walk collects each row's texts, and a listener
 * records the views passed to onMessageClick, so the tests can read the tags on a tapped reply.
 * The last test uses no RecyclerView. It watches an observer to see which position an update
 * reports.
 */
package app.chat

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.item.HeaderItem
import app.favourites.FavouriteItemListener
import app.prefs.AppPrefs
import app.resources.R
import com.google.gson.Gson
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import io.zenvelin.presentation.chats.pusher.item.PusherQuickReply
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat screen's list: each message type in its row, and taps handed to the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageAdapterTest {
    /**
     * Views passed to onMessageClick, in order. Favourite clicks are not recorded.
     */
    private val clicked = mutableListOf<View>()
    private val listener = object : FavouriteItemListener {
        override fun onFavouriteClicked(v: View) {}
        override fun onMessageClick(v: View) {
            clicked.add(v)
        }
    }

    /**
     * Builds a message with SENT status. The view type goes to PusherMessageItem unchanged.
     */
    private fun row(uuid: String, direction: String, type: String, content: String, viewType: Int) =
        PusherMessageItem(PusherMessage().also {
            it.setUuid(uuid)
            it.direction = direction
            it.type = type
            it.content = content
            it.status = PusherMessage.MessageStatus.SENT.label
        }, viewType)

    /**
     * Texts are collected depth-first in child order. Buttons count, since they are TextViews, and
     * any other view contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(vararg rows: PusherMessageItem): RecyclerView {
        // Each call builds a fresh activity, so rows from one show never mix with another.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = MessageAdapter(activity, listener, AppPrefs(activity, Gson()))
        list.adapter = adapter
        // The tall fixed size leaves room for every row, so each one is laid out.
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 20000))
        // Items are set after the adapter is attached, and the manual measure and layout below
        // bind them at once.
        adapter.setItems(rows.toList())
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list
    }

    /**
     * Builds quick-reply JSON with count options. Each text is "Option n", with n in its URL. For
     * example, count 2 gives Option 1 and Option 2.
     */
    private fun quickReplies(count: Int) = Gson().toJson(mapOf("type" to "quick_replies", "quick_replies" to (1..count).map {
        mapOf("type" to "quick_reply", "quick_reply" to mapOf("text" to "Option $it", "url" to "https://bot.example/postMessage?text=Option+$it"))
    }))

    @Test
    fun eachMessageTypeIsShownInItsRow() {
        // The card has one paragraph section and one link action, and the same card is reused
        // inside the carousel.
        val card = mapOf("type" to "message", "sections" to listOf(
            mapOf("type" to "paragraphs", "paragraphs" to listOf(mapOf("type" to "text", "text" to "Visiting hours are 9 to 5"))),
            mapOf("type" to "actions", "actions" to listOf(mapOf("type" to "link", "button" to mapOf("text" to "Open map", "url" to "https://map.example", "style" to "cta"))))
        ))
        val list = show(
            row("m1", "outgoing", "text", "When can I visit?", 1101),
            row("m2", "incoming", "message", Gson().toJson(mapOf("type" to "message", "message" to card)), 1214),
            row("m3", "incoming", "carousel", Gson().toJson(mapOf("type" to "carousel", "carousel" to listOf(card, card))), 1211),
            PusherMessageItem.spacer()
        )

        // Four items give four children, and the spacer is one of them.
        assertEquals(4, list.childCount)
        assertTrue(texts(list.getChildAt(0)).contains("When can I visit?"))
        // The card row shows both the paragraph text and the button label.
        assertTrue(texts(list.getChildAt(1)).containsAll(listOf("Visiting hours are 9 to 5", "Open map")))
        // The carousel row holds a nested RecyclerView with one item per card, here two.
        assertEquals(2, (list.getChildAt(2) as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun quickRepliesShowThreeAndMoreThenTapsGoToTheScreen() {
        val item = row("q1", "incoming", "quickReply", quickReplies(5), 2003)
        val list = show(item)

        val buttons = texts(list.getChildAt(0))
        // Of five options, only the first three show, followed by a Show more entry.
        assertEquals(listOf("Option 1", "Option 2", "Option 3", "Show more"), buttons)

        // Searches the list for the first view whose tag equals that of the Option 1 text, and
        // clicks it.
        val first = list.findViewWithTag<View>((list.getChildAt(0).findViewWithText("Option 1") as View).tag)
        first.performClick()
        // The clicked view carries its PusherQuickReply under tag_data and the whole list item
        // under tag_item.
        assertEquals(listOf("Option 1"), clicked.map { (it.getTag(R.id.tag_data) as PusherQuickReply).text })
        assertEquals(item, clicked[0].getTag(R.id.tag_item))
    }

    private fun View.findViewWithText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        // Children are searched in order, and the first depth-first match wins. No match gives
        // null.
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findViewWithText(text) }.firstOrNull()
        else -> null
    }

    @Test
    fun threeRepliesShowWithoutShowMore() {
        // With exactly three options, all three show and there is no Show more entry.
        assertEquals(listOf("Option 1", "Option 2", "Option 3"), texts(show(row("q2", "incoming", "quickReply", quickReplies(3), 2003)).getChildAt(0)))
    }

    @Test
    fun anUpdatedMessageRedrawsItsRowBehindOtherItems() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = MessageAdapter(activity, listener, AppPrefs(activity, Gson()))
        // HeaderItem takes position 0, which puts m2 at position 2.
        adapter.setItems(listOf(HeaderItem(), row("m1", "outgoing", "text", "Hi", 1101), row("m2", "outgoing", "text", "Bye", 1101)))
        val changed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                changed.add(positionStart)
            }
        })

        // The uuid differs from m2 only in case, and the position hint is -1. The test still
        // expects a change at position 2, so the adapter must locate the item itself.
        adapter.updateMessageItem(row("M2", "outgoing", "text", "Bye!", 1101), -1)

        assertEquals(listOf(2), changed)
    }
}
