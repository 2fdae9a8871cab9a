/*
 * Passes the type name on to Notification2, yet getType always answers EMAIL_VERIFIED; no other
 * data is carried.
 */
package events;

import app.notification.Notification2;
import app.notification.NotificationType;

/**
 * The user's email address was verified.
 */
public final class EmailVerifiedNotification extends Notification2 {
    public EmailVerifiedNotification(String typeName) {
        super(typeName);
    }

    @Override
    public NotificationType getType() {
        return NotificationType.EMAIL_VERIFIED;
    }
}
