/*
 * ChatroomStateDaoImpl stores isActive as 1 or 0 and updatedOn as DateUtils2 text, and reads both
 * back.
 */
package app.chat.entity

import java.util.Date

/**
 * Presence of a chat member, kept in the `users` table: `is_online` and `last_active_on` of the
 * member's row.
 */
class ChatroomState {
    var uuid: String? = null
    var isActive = false
    var updatedOn: Date? = null
}
