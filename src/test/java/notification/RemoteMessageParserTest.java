/*
 * Checks how RemoteMessageParser turns a Firebase RemoteMessage's data map into a notification
 * event or null. A message without a type is read as a new message in a fixed conversation,
 * whatever chatroom_uuid says. delivery_by alert sends it to a fixed alert conversation titled
 * Alerts. friend_joined needs both a name and a chatroom uuid, and a non-numeric reward amount, an
 * unknown type or an empty map all give null.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.notification.NotificationType;
import events.NewMessageNotification;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteMessageParserTest {
    private final RemoteMessageParser parser = new RemoteMessageParser(new Gson());

    /**
     * Takes alternating key and value arguments, so it expects an even count; message("m", "a",
     * "1", "b", "2") gives the data map {a=1, b=2}.
     */
    private static RemoteMessage message(String id, String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(id, data);
    }

    @Test
    public void aMessageWithoutTypeIsANewMessageInTheBotRoomAndAlertsGoToTheAlertRoom() {
        NewMessageNotification chat = (NewMessageNotification) parser.parse(message("m1",
                "chatroom_uuid", "room-9", "message", "Hello", "message_sent_by", "Bot"));
        assertEquals(NotificationType.NEW_MESSAGE, chat.getType());
        // Without a type, the chatroom_uuid room-9 from the data is not used as the conversation.
        assertEquals("zenvelin", chat.getConversationUuid());
        assertEquals("Hello", chat.getText());
        assertEquals("Bot", chat.getSenderName());

        NewMessageNotification alert = (NewMessageNotification) parser.parse(message("m2",
                "type", "new_message", "delivery_by", "alert"));
        assertEquals("alertUUID1234", alert.getConversationUuid());
        assertEquals("Alerts", alert.getTitle());
        // Both are NEW_MESSAGE notifications yet they differ, so equality looks at more than the
        // type.
        assertNotEquals(chat, alert);
    }

    @Test
    public void requiredFieldsAndKnownTypesDecideWhetherThereIsANotification() {
        // friend_joined without chatroom_uuid is dropped; adding it in the next call yields a
        // FRIEND_JOINED notification.
        assertNull(parser.parse(message("m3", "type", "friend_joined", "friend_full_name", "Ann")));
        assertEquals(NotificationType.FRIEND_JOINED, parser.parse(message("m4", "type", "friend_joined",
                "friend_full_name", "Ann", "chatroom_uuid", "r")).getType());
        // minutes_amount has to be numeric; the text ten yields null rather than an exception.
        assertNull(parser.parse(message("m5", "type", "transcription_reward", "minutes_amount", "ten")));
        assertNull(parser.parse(message("m6", "type", "no_such_type")));
        // A null id with an empty data map also yields null.
        assertNull(parser.parse(new RemoteMessage(null, new HashMap<>())));
    }
}
