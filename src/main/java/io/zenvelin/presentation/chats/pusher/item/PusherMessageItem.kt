package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.Gson
import io.zenvelin.cache.db.entity.PusherMessage

/**
 * One row of the chat list: a stored message and the view type that shows it. bubblePosition is
 * 1 first, 2 middle, 3 last or 4 single in a run of messages of one direction.
 */
class PusherMessageItem(val message: PusherMessage?, val viewType: Int) {

    var bubblePosition: Int = 4

    var showAvatar: Boolean = false

    /** How many quick replies of this message are shown; "Show more" adds three. */
    var visibleCount: Int = 3

    /** The last quick reply shown. */
    fun getIndex() = visibleCount - 1

    /** The message's content as its Pusher container (the uid of the bot's answer). */
    val content: PusherMessageContainer
        get() = Gson().fromJson(message?.content, PusherMessageContainer::class.java) ?: PusherMessageContainer()

    companion object {
        /** The empty row after the last outgoing message; 2004 rows take no bubble position. */
        fun spacer() = PusherMessageItem(message = null, viewType = 2004)

        /** Closes a run of one message: it stays single. */
        fun lastSingle() = 4

        /** Closes a longer run: the item before the closing one is its last. */
        fun lastMiddle() = 3
    }
}
