/*
 * Mutable holder that a DAO fills column by column and writes back whole. Every property has a
 * default, so a new instance has null text and dates, false flags, and zero counts and timestamps.
 */
package app.chat.entity

import io.zenvelin.core.data.domain.ImageSpecs
import java.util.Date

/**
 * A row of the `chat_rooms` table (legacy chat rooms); the logo takes two columns.
 */
class ChatRoom2 {
    var uuid: String? = null
    var title: String? = null
    var defaultTitle: String? = null
    var isGroupChat = false
    var isBotChat = false
    var createdDate: Date? = null
    var unreadCount = 0
    /**
     * Stored as JSON text, which ChatRoomDao.updateLastMessage replaces.
     */
    var lastMessageJson: String? = null
    var isMuted = false
    var isVerified = false
    var originalChatMembersJson: String? = null
    var isDetailsLoaded = false
    var isPinned = false
    var pinnedLocalTimestamp = 0L
    var lastOpenedLocalTimestamp = 0L
    var streakCount = 0
    var country: String? = null
    var logoImageSpecs: ImageSpecs? = null

    /** Kept in memory only: the table has no columns for these. */
    var memberCount = 0
    var isFlagged = false
    var lastSeenTime = 0L
    var isArchived = false
    var lastAccessTime = 0L
}
