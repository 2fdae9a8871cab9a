/*
 * Calls NotificationDismissedReceiver.onReceive directly with a new-message dismissal for one
 * room, then checks which saved message lists remain in the preferences file.
 */
package io.zenvelin.data.fcm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationDismissedReceiverTest {
    @Test
    public void dismissingANewMessageDropsTheRoomsSavedMessages() {
        Context context = ApplicationProvider.getApplicationContext();
        android.content.SharedPreferences store = context.getSharedPreferences("bot_md_prefs_encrypted", Context.MODE_PRIVATE);
        // commit writes synchronously, so both keys exist before the receiver runs.
        store.edit().putString("notification_messages_room-1", "[]").putString("notification_messages_room-2", "[]").commit();

        Intent intent = new Intent(context, NotificationDismissedReceiver.class)
                .putExtra("push_message_type", "new_message").putExtra("chat_room_uuid", "room-1");
        new NotificationDismissedReceiver().onReceive(context, intent);

        // Only the key for the room named in the chat_room_uuid extra is removed; room-2's list
        // stays.
        assertFalse(store.contains("notification_messages_room-1"));
        assertTrue(store.contains("notification_messages_room-2"));
    }
}
