/*
 * Maps each notification kind to the string used on the wire, and back.
 */
package app.notification;

import app.util.CommonUtils;

public enum NotificationType {
    NEW_MESSAGE("new_message"),
    EMAIL_VERIFIED("email_verified"),
    TRANSCRIPTION("transcription"),
    NOTE_SHARED("note_shared"),
    NEWS("broadcast_news"),
    FRIEND_JOINED("friend_joined"),
    ALERT("alert"),
    TRANSCRIPTION_REWARD("transcription_reward");
    
    public final String wireName;

    NotificationType(String str) {
        this.wireName = str;
    }

    /**
     * Linear scan over the constants: "alert" gives ALERT, and a string matching no wireName gives
     * null, so callers must handle null.
     */
    public static NotificationType fromWireName(String wireName) {
        for (NotificationType type : values()) {
            if (CommonUtils.equal(type.wireName, wireName)) {
                return type;
            }
        }
        return null;
    }
}
