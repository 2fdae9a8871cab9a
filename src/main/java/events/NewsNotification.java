/*
 * Keeps a room's uuid and title together with the news item's uuid and content, all final and
 * stored as given. getType always answers NEWS, whatever type name Notification2 received.
 */
package events;

import app.notification.Notification2;
import app.notification.NotificationType;

/**
 * A news message pushed into a chat room.
 */
public final class NewsNotification extends Notification2 {
    private final String chatRoomUuid;
    private final String chatRoomTitle;
    private final String newsUuid;
    private final String content;

    /**
     * All five parameters are Strings, so only their order tells room fields from news fields.
     */
    public NewsNotification(String typeName, String chatRoomUuid, String chatRoomTitle, String newsUuid, String content) {
        super(typeName);
        this.chatRoomUuid = chatRoomUuid;
        this.chatRoomTitle = chatRoomTitle;
        this.newsUuid = newsUuid;
        this.content = content;
    }

    @Override
    public NotificationType getType() {
        return NotificationType.NEWS;
    }
}
