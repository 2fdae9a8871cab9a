/*
 * Keeps the note's uuid and title and the sharing user's name, stored as given and never changed.
 * getType always answers NOTE_SHARED.
 */
package events;

import app.notification.Notification2;
import app.notification.NotificationType;

/**
 * A note that someone shared with the user.
 */
public final class NoteSharedNotification extends Notification2 {
    private final String noteUuid;
    private final String noteTitle;
    private final String userName;

    public NoteSharedNotification(String typeName, String noteUuid, String noteTitle, String userName) {
        super(typeName);
        this.noteUuid = noteUuid;
        this.noteTitle = noteTitle;
        this.userName = userName;
    }

    @Override
    public NotificationType getType() {
        return NotificationType.NOTE_SHARED;
    }
}
