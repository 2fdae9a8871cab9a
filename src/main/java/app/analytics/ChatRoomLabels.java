/*
 * Maps a chat room to a fixed analytics label string; a null room gives "null", and group status
 * is checked before bot status.
 */
package app.analytics;

import io.zenvelin.core.data.domain.chats.ChatRoom;

/** Produces "room type" labels for analytics. */
public class ChatRoomLabels {

    public static String describeRoom(ChatRoom room) {
        if (room == null) return "null";
        if (room.isGroupChat()) return "group";
        if (room.isBotChat()) return "zenvelin";
        return "individual";
    }
}
