package app.chat.entity

import java.util.Date

/**
 * Presence of a user in a chat room, kept in the `users` table: `is_online` and `last_active_on`
 * of the row whose `chat_room_uuid` is the room.
 */
class ChatroomState {
    var uuid: String? = null
    var chatRoomUuid: String? = null
    var isActive = false
    var updatedOn: Date? = null
}
