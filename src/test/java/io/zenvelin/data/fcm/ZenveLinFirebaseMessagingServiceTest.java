/*
 * Feeds onMessageReceived new-message pushes built by push and reads the posted notifications
 * through the shadow NotificationManager. The steps run in a fixed order because each relies on
 * preferences or notifications left by the one before: signed out, signed in with one message,
 * then two messages, and finally with a chat room open.
 */
package io.zenvelin.data.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class ZenveLinFirebaseMessagingServiceTest {
    /**
     * Builds a data-only message of type new_message, with the same id used as both the message id
     * and the message_uuid.
     */
    private static RemoteMessage push(String id, String text) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "new_message");
        data.put("message_uuid", id);
        data.put("chatroom_title", "Clinic bot");
        data.put("message", text);
        data.put("message_sent_by", "Bot");
        return new RemoteMessage(id, data);
    }

    @Test
    public void botMessagesOfASignedInUserAreGroupedInTheRoomsNotification() {
        Context context = ApplicationProvider.getApplicationContext();
        AppPrefs prefs = new AppPrefs(context, new Gson());
        ZenveLinFirebaseMessagingService service = Robolectric.setupService(ZenveLinFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(push("m1", "Your results are ready"));
        // No token is saved yet, so nothing is posted.
        assertEquals(0, shadowOf(manager).size());

        prefs.saveAuthToken("token-ana", "Bearer");
        service.onMessageReceived(push("m1", "Your results are ready"));
        // Messages are posted under tag notifications_zenvelin with id 1, so each later message
        // replaces this notification instead of adding one.
        Notification first = shadowOf(manager).getNotification("notifications_zenvelin", 1);
        assertEquals("Your results are ready", shadowOf(first).getContentText().toString());
        assertEquals("messages", first.getChannelId());
        // FLAG_AUTO_CANCEL makes tapping the notification dismiss it.
        assertTrue((first.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        service.onMessageReceived(push("m2", "Ward 3 is open"));
        Notification both = shadowOf(manager).getNotification("notifications_zenvelin", 1);
        // With two messages, the text switches to the new_messages string formatted with the count
        // 2.
        assertEquals(context.getString(io.zenvelin.R.string.new_messages, 2), shadowOf(both).getContentText().toString());

        // While a chat room is open nothing is shown.
        manager.cancelAll();
        // After cancelAll, a message that arrives while a current chat room is set posts no
        // notification.
        prefs.setCurrentChatRoomUuid("zenvelin");
        service.onMessageReceived(push("m3", "Later"));
        assertNull(shadowOf(manager).getNotification("notifications_zenvelin", 1));
    }
}
