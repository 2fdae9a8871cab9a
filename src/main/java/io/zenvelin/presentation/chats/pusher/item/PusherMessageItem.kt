/*
 * Wraps a stored message for the chat list and derives each row's look from its status text and
 * bubblePosition. status maps that text, ignoring case, onto the STATUS_ constants. content parses
 * the message JSON with Gson on every read and falls back to an empty container. visibleCount
 * counts the quick replies shown, and both count and getIndex read it.
 */
package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.Gson
import io.zenvelin.cache.db.entity.PusherMessage
import model.ChatItem

/**
 * One row of the chat list: a stored message and the view type that shows it. bubblePosition is
 * 1 first, 2 middle, 3 last or 4 single in a run of messages of one direction.
 */
class PusherMessageItem(val message: PusherMessage?, override val viewType: Int) : ChatItem {

    /**
     * Stays 4 (single) until the list assigns a place in a run, so a lone message needs no update.
     */
    var bubblePosition: Int = 4

    var showAvatar: Boolean = false

    /** The avatar shown beside the message; none gives the placeholder. */
    var imageUrl: String? = null

    /** How many quick replies are shown; "Show more" adds three. */
    var visibleCount: Int = 3

    /**
     * Another name for visibleCount: reading or writing one changes the other.
     */
    var count: Int
        get() = visibleCount
        set(value) {
            visibleCount = value
        }

    private var position: Int = -1

    /**
     * The viewType given at construction, under a second name.
     */
    val code: Int
        get() = viewType

    /** The stored status as the rows show it. */
    val status: Int
        get() = when (message?.status?.lowercase()) {
            "sending" -> STATUS_IN_PROGRESS
            "sent" -> STATUS_DELIVERED
            "read" -> STATUS_READ
            "failed" -> STATUS_FAILED
            else -> STATUS_OUTBOUND
        }

    /**
     * True only for "sent", in any case; a "read" message gets STATUS_READ and so does not count
     * as delivered here.
     */
    val delivered: Boolean
        get() = status == STATUS_DELIVERED

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * The raw text with its case kept; a missing message or status gives "" rather than null.
     */
    fun getStatusText(): String = message?.status ?: ""

    /** The time shows under the last message of a run. */
    fun isTimeVisible(): Boolean = bubblePosition == 3 || bubblePosition == 4

    /** The place in its run (1 first, 2 middle, 3 last, 4 single), which decides avatar and name. */
    fun getMediaState(): Int = bubblePosition

    /** The index of the last quick reply shown. */
    fun getIndex(): Int = visibleCount - 1

    /** The message's content as its Pusher container (the uid of the bot's answer). */
    val content: PusherMessageContainer
        get() = Gson().fromJson(message?.content, PusherMessageContainer::class.java) ?: PusherMessageContainer()

    companion object {
        const val STATUS_IN_PROGRESS = 0
        // The fallback of status: unknown text such as "queued", a null status and a null message
        // all map to 1.
        const val STATUS_OUTBOUND = 1
        const val STATUS_DELIVERED = 2
        const val STATUS_READ = 3
        const val STATUS_FAILED = 4

        /**
         * The empty row after the last outgoing message; 2004 rows take no bubble position. Its
         * message is an empty one of the current time, as the adapter reads each row's message
         * uuid and date.
         */
        fun spacer() = PusherMessageItem(message = PusherMessage().apply { setUuid("spacer") }, viewType = 2004)

        /** Closes a run of one message: it stays single. */
        fun lastSingle() = 4

        /** Closes a longer run: the item before the closing one is its last. */
        fun lastMiddle() = 3
    }
}
