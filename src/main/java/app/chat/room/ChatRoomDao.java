/*
 * Adds read-change-write helpers on top of the abstract queries and the EntityDao writes. Each
 * helper after upsert first looks the room up by uuid, so it never creates a row. It then writes
 * the whole stored row back through update.
 */
package app.chat.room;

import java.util.Date;
import java.util.List;

import app.chat.entity.ChatRoom2;

/**
 * Room DAO of the `chat_rooms` table. The write helpers below run in one transaction each in
 * {@link ChatRoomDaoImpl}.
 */
public abstract class ChatRoomDao extends EntityDao<ChatRoom2> {
    public abstract List<ChatRoom2> getAll();

    public abstract ChatRoom2 getByUuid(String uid);

    /** Writes the room whether or not it is stored already. */
    public void upsert(ChatRoom2 room) {
        // A row id of -1 means the insert wrote nothing, so the stored row is overwritten instead.
        if (insert(room) == -1L) {
            update(room);
        }
    }

    public void upsertAll(List<ChatRoom2> items) {
        // Each room is upserted on its own; an empty list writes nothing.
        for (ChatRoom2 room : items) {
            upsert(room);
        }
    }

    /** Changes title and group flag of a stored room; a room not stored is left alone. */
    public void updateTitleAndFlag(String uuid, String title, boolean isGroupChat) {
        ChatRoom2 room = getByUuid(uuid);
        if (room != null) {
            room.setTitle(title);
            room.setGroupChat(isGroupChat);
            update(room);
        }
    }

    /** Mutes or unmutes a stored room. */
    public void setFlag(String uuid, boolean value) {
        ChatRoom2 room = getByUuid(uuid);
        if (room != null) {
            // Only isMuted changes; the other columns are written back as they were read.
            room.setMuted(value);
            update(room);
        }
    }

    /** Keeps the newest message of a stored room, as JSON; a room not stored is left alone. */
    public void updateLastMessage(String uuid, String lastMessageJson, Date sentDate) {
        ChatRoom2 room = getByUuid(uuid);
        if (room != null) {
            room.setLastMessageJson(lastMessageJson);
            update(room);
        }
    }
}
