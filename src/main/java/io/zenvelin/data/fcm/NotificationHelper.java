/*
 * Gathers the app's notification plumbing: tag builders, a type-to-channel mapping with on-demand
 * channel creation, a preconfigured builder, helpers that write and read the push extras, and
 * posting and cancelling through the system NotificationManager. Every post and cancel here uses
 * the fixed id 1, so the string tag alone tells notifications apart, and a cancel must rebuild the
 * exact tag used when posting. Received pushes are logged by type through trackNotification, which
 * also makes sure their channel exists. The only instance state is the AppPrefs used when a
 * conversation is dismissed.
 */
package io.zenvelin.data.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsTracker;
import app.analytics.EventProperty;

import app.notification.NotificationType;
import app.prefs.AppPrefs;
import app.resources.Colors;
import app.resources.Drawables;
import resources.Strings;

public final class NotificationHelper {

    /**
     * Holds the saved per-room message prefs that dismissConversation removes under the
     * messagesTag key.
     */
    private final AppPrefs prefs;

    public NotificationHelper(AppPrefs appPrefs) {
        prefs = appPrefs;
    }

    static String notificationsTag(String eventUuid) {
        return String.format("notifications_%s", eventUuid);
    }

    /**
     * Reads back the type that putMessageType wrote; a null intent or a missing extra gives null
     * without any lookup.
     */
    public static NotificationType getType(Intent intent) {
        return intent != null && intent.hasExtra("push_message_type")
                ? NotificationType.fromWireName(intent.getStringExtra("push_message_type"))
                : null;
    }

    static String messagesTag(String chatRoomUuid) {
        return String.format("notification_messages_%s", chatRoomUuid);
    }

    static String groupTag(String groupKey) {
        return String.format("group_%s", groupKey);
    }

    /**
     * Must return the same ids that ensureChannelForType creates, or a notification would target a
     * channel that was never made. A null type throws, since switching on a null enum dereferences
     * it.
     */
    static String channelIdForType(NotificationType type) {
        switch (type) {
            case NEW_MESSAGE: return "messages";
            case NOTE_SHARED: return "notes";
            case TRANSCRIPTION: return "transcriptions";
            case NEWS: return "news";
            case FRIEND_JOINED: return "friends";
            case TRANSCRIPTION_REWARD: return "rewards";
            default: return "other";
        }
    }

    private static void createChannel(Context context, String channelId, int name) {
        ensureChannel(context, channelId, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Looks the channel up first, so a channel is only constructed and registered when its id is
     * new; its visible name comes from the given string resource.
     */
    private static void ensureChannel(Context context, String channelId, int displayName, int importance) {
        NotificationManager nm = notificationManager(context);
        if (nm.getNotificationChannel(channelId) == null) {
            NotificationManager mgr = notificationManager(context);
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(displayName), importance);
            mgr.createNotificationChannel(channel);
        } else {
            notificationManager(context).getNotificationChannel(channelId).setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationManager(context).getNotificationChannel(channelId).enableVibration(true);
        }
    }

    static void ensureChannelForType(Context context, NotificationType type) {
        // Notification channels exist only from API 26 (O), so on older devices there is nothing
        // to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        switch (type) {
            case NEW_MESSAGE: createChannel(context, "messages", Strings.channelMessages); break;
            case NOTE_SHARED: createChannel(context, "notes", Strings.channelNotes); break;
            case TRANSCRIPTION: createChannel(context, "transcriptions", Strings.channelTranscriptions); break;
            case NEWS: createChannel(context, "news", Strings.channelNews); break;
            case FRIEND_JOINED: createChannel(context, "friends", Strings.channelFriends); break;
            case TRANSCRIPTION_REWARD: createChannel(context, "rewards", Strings.channelRewards); break;
            default: createChannel(context, "other", Strings.channelOther);
        }
    }

    /**
     * DEFAULT_ALL turns on sound, lights and vibration, and notifySafely may later strip the
     * vibrate bit. Private visibility hides the content on a secure lock screen.
     */
    public static NotificationCompat.Builder createBuilder(Context context, String channelId) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(Drawables.notificationIcon)
                .setColor(ContextCompat.getColor(context, Colors.notificationColor))
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
    }

    public static String getConversationUuid(Intent intent) {
        return intent != null && intent.hasExtra("chat_room_uuid") ? intent.getStringExtra("chat_room_uuid") : null;
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Writes under the keys that getType and getConversationUuid read; null data or a null value
     * writes nothing.
     */
    static void putMessageType(Bundle data, NotificationType type) {
        if (data != null && type != null) data.putString("push_message_type", type.wireName);
    }

    static void putChatRoomUuid(Bundle data, String uuid) {
        if (data != null && uuid != null) data.putString("chat_room_uuid", uuid);
    }

    /**
     * If posting throws SecurityException, the vibrate default is cleared and the same
     * notification is posted once more; a second failure propagates to the caller.
     */
    public static void notifySafely(Context context, String tag, Notification notification) {
        try {
            notificationManager(context).notify(tag, 1, notification);
        } catch (SecurityException e) {
            notification.defaults &= ~Notification.DEFAULT_VIBRATE;
            notificationManager(context).notify(tag, 1, notification);
        }
    }

    /**
     * Uses id 1 like every post here, so the tag must match the one given to notifySafely.
     */
    public static void cancelNotification(Context context, String tag) {
        notificationManager(context).cancel(tag, 1);
    }

    /**
     * Drops the room's saved message pref and cancels both the room's tagged notification and the
     * shared "zenvelin" one.
     */
    public void dismissConversation(Context context, String chatRoomUuid) {
        prefs.removePref(messagesTag(chatRoomUuid));
        notificationManager(context).cancel(notificationsTag(chatRoomUuid), 1);
        notificationManager(context).cancel("zenvelin", 1);
    }

    /** Records a received push by its type, and makes its channel if it has none yet. */
    public static void trackNotification(Context context, NotificationType type) {
        // A null type throws here, because wireName is read before any channel work.
        AnalyticsTracker.trackEventWithProperties("Notification Received", new EventProperty("type", type.wireName));
        ensureChannelForType(context, type);
    }

    /** The room title as the notification's sub text; none gives an empty one. */
    public static String formatTitle(String title) {
        return title == null ? "" : title.trim();
    }
}
