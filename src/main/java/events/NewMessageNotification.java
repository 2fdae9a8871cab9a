/*
 * Holds a pushed chat message as fixed values. The constructor stores each string as given, null
 * included, and the getters return them unchanged. getType always answers NEW_MESSAGE, whatever
 * type name was passed to Notification2.
 */
package events;

import app.notification.Notification2;
import app.notification.NotificationType;

/**
 * A chat message pushed to the device. Like every Notification2 it equals another with the same
 * message id, whatever its fields.
 */
public final class NewMessageNotification extends Notification2 {
    private final String conversationUuid;
    private final String title;
    private final String messageUuid;
    private final String text;
    private final String senderName;
    private final String smoochUserId;
    private final String actionUrl;

    /**
     * Every argument after typeName is a String, so swapping two of them, say title and text,
     * still compiles and stores each in the other's field.
     */
    public NewMessageNotification(String typeName, String conversationUuid, String title, String messageUuid,
                                  String text, String senderName, String smoochUserId, String actionUrl) {
        super(typeName);
        this.conversationUuid = conversationUuid;
        this.title = title;
        this.messageUuid = messageUuid;
        this.text = text;
        this.senderName = senderName;
        this.smoochUserId = smoochUserId;
        this.actionUrl = actionUrl;
    }

    public String getConversationUuid() {
        return conversationUuid;
    }

    public String getTitle() {
        return title;
    }

    public String getMessageUuid() {
        return messageUuid;
    }

    public String getText() {
        return text;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public NotificationType getType() {
        return NotificationType.NEW_MESSAGE;
    }
}
