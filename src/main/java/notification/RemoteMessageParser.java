/*
 * Turns a Firebase RemoteMessage into one of several Notification2 subclasses, or returns null
 * when it cannot. Parsing reads the message ID and the data map, treats a missing type key as
 * new_message, maps the type through NotificationType.fromWireName, and then switches on the
 * result to read the keys that each notification kind needs. When a required key is absent, a
 * branch returns null instead of throwing, so callers must check the result for null.
 */
package notification;

import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import events.EmailVerifiedNotification;
import events.FriendJoinedNotification;
import events.NewMessageNotification;
import events.NewsNotification;
import events.NoteSharedNotification;
import app.notification.Notification2;
import app.notification.NotificationType;
import app.notification.TranscriptionRewardNotification;

public final class RemoteMessageParser {

    private final Gson gson;

    public RemoteMessageParser(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns null for a null message, a missing ID or data map, an unknown type, or a branch that
     * lacks required fields; otherwise the message ID becomes the first constructor argument of
     * the result.
     */
    public Notification2 parse(RemoteMessage remoteMessage) {

        // don't parse message if it's null
        if (remoteMessage == null) {
            return null;
        }

        // The message ID is held in data and passed as the first argument to every notification
        // built below.
        String data = remoteMessage.getMessageId();
        Map<String, String> payload = remoteMessage.getData();

        // Only the size of the data map and the ID are logged, not the payload values.
        Log.d("notification data", payload == null ? "null" : "" + payload.size());
        Log.d("notification message", data != null ? data : "null");

        // both the message and its data map are needed to parse it
        if (data == null || payload == null) {
            return null;
        }
        // A payload without a type key is handled as a new message; this writes into the map
        // returned by getData.
        if (!payload.containsKey("type")) {
            payload.put("type", "new_message");
        }

        // An unrecognised wire name yields null here, and the whole parse returns null.
        NotificationType type = NotificationType.fromWireName(payload.get("type"));
        if (type == null) {
            return null;
        }

        Notification2 notification;
        switch (type) {
            case NEW_MESSAGE:
            case ALERT:
                // Keys absent from the payload leave these locals null, except
                // message_internal_type and delivery_by, which default to empty strings so the
                // equals checks below never meet null.
                String chatroomUuid = null;
                if (payload.containsKey("chatroom_uuid")) {
                    chatroomUuid = payload.get("chatroom_uuid");
                }
                String messageUuid = null;
                if (payload.containsKey("message_uuid")) {
                    messageUuid = payload.get("message_uuid");
                }
                String messageInternalType = "";
                if (payload.containsKey("message_internal_type")) {
                    messageInternalType = payload.get("message_internal_type");
                }
                String deliveryBy = "";
                if (payload.containsKey("delivery_by")) {
                    deliveryBy = payload.get("delivery_by");
                }
                String chatroomTitle = null;
                if (payload.containsKey("chatroom_title")) {
                    chatroomTitle = payload.get("chatroom_title");
                }
                // The payload's chatroom_uuid is always replaced here. Alerts get a fixed chatroom
                // id and the title "Alerts", and every other message gets the fixed "zenvelin" id.
                if (deliveryBy.equals("alert") || messageInternalType.equals("alert")) {
                    chatroomUuid = "alertUUID1234";
                    chatroomTitle = "Alerts";
                } else {
                    chatroomUuid = "zenvelin";
                }
                String message = null;
                if (payload.containsKey("message")) {
                    message = payload.get("message");
                }
                String smoochUserId = null;
                if (payload.containsKey("smooch_user_id")) {
                    smoochUserId = payload.get("smooch_user_id");
                }
                // messageUUID holds the message_sent_by value, not a message ID, and is passed as
                // the sixth constructor argument.
                String messageUUID = null;
                if (payload.containsKey("message_sent_by")) {
                    messageUUID = payload.get("message_sent_by");
                }
                String url = null;
                if (payload.containsKey("url")) {
                    url = payload.get("url");
                }
                // This branch never returns null: a payload with only a type and an ID still
                // yields a NewMessageNotification whose fields are null, apart from the forced
                // chatroom id.
                notification = new NewMessageNotification(data, chatroomUuid, chatroomTitle, messageUuid, message, messageUUID, smoochUserId, url);
                break;
            case FRIEND_JOINED:
                String friendChatroomUuid = null;
                if (payload.containsKey("chatroom_uuid")) {
                    friendChatroomUuid = payload.get("chatroom_uuid");
                }
                String friendFullName = null;
                if (payload.containsKey("friend_full_name")) {
                    friendFullName = payload.get("friend_full_name");
                }
                // Both chatroom_uuid and friend_full_name are required; for example, a payload
                // that carries only chatroom_uuid produces null.
                notification = friendFullName == null || friendChatroomUuid == null ? null : new FriendJoinedNotification(data, friendChatroomUuid, friendFullName);
                break;
            case NEWS:
                String newsChatroomUuid = null;
                if (payload.containsKey("chatroom_uuid")) {
                    newsChatroomUuid = payload.get("chatroom_uuid");
                }
                String newsUuid = null;
                if (payload.containsKey("message_uuid")) {
                    newsUuid = payload.get("message_uuid");
                }
                String newsChatroomTitle = null;
                if (payload.containsKey("chatroom_title")) {
                    newsChatroomTitle = payload.get("chatroom_title");
                }
                String newsContent = null;
                if (payload.containsKey("message")) {
                    newsContent = payload.get("message");
                }

                // The chatroom and message UUIDs are required, while the title and content may be
                // null.
                notification = (newsChatroomUuid == null || newsUuid == null) ? null :
                        new NewsNotification(data, newsChatroomUuid, newsChatroomTitle, newsUuid, newsContent);
                break;
            case TRANSCRIPTION_REWARD:
                // -1 marks a missing or unparseable amount: "15" yields 15, while "abc" throws, is
                // caught and leaves -1, so the branch returns null; a literal "-1" also returns
                // null.
                int minutesAmount = -1;
                try {
                    if (payload.containsKey("minutes_amount")) {
                        minutesAmount = Integer.parseInt(payload.get("minutes_amount"));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                notification = minutesAmount == -1 ? null : new TranscriptionRewardNotification(data, minutesAmount);
                break;
            case EMAIL_VERIFIED:
                // Needs nothing beyond the message ID.
                notification = new EmailVerifiedNotification(data);
                break;
            case NOTE_SHARED:
                String noteShareUUID = null;
                if (payload.containsKey("note_uuid")) {
                    noteShareUUID = payload.get("note_uuid");
                }
                String noteShareTitle = null;
                if (payload.containsKey("note_title")) {
                    noteShareTitle = payload.get("note_title");
                }
                String userName = null;
                if (payload.containsKey("user_name")) {
                    userName = payload.get("user_name");
                }
                // Only note_uuid is required; the note title and user name may be null.
                notification = noteShareUUID == null ? null : new NoteSharedNotification(data, noteShareUUID, noteShareTitle, userName);
                break;
            default:
                // Reached for types the switch does not list, which yield null.
                notification = null;
        }
        return notification;
    }
}
