/*
 * Stores the room uuid and the friend's full name as given, null included. getType ignores the
 * type name handed to Notification2 and always returns FRIEND_JOINED.
 */
package events;

import app.notification.Notification2;
import app.notification.NotificationType;

/**
 * A friend joined; pushed with the chat room to open.
 */
public final class FriendJoinedNotification extends Notification2 {
    private final String chatRoomUuid;
    private final String friendFullName;

    public FriendJoinedNotification(String typeName, String chatRoomUuid, String friendFullName) {
        super(typeName);
        this.chatRoomUuid = chatRoomUuid;
        this.friendFullName = friendFullName;
    }

    @Override
    public NotificationType getType() {
        return NotificationType.FRIEND_JOINED;
    }
}
