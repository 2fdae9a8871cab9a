/*
 * Handles incoming push messages and token refreshes. onMessageReceived parses a push only when
 * the user holds an auth token. handleMessage drops the push while a chat room is open; otherwise
 * it tracks it and, for a new message, appends it to the conversation's stored list and rebuilds
 * that conversation's notification from the whole list, before posting the notification on the
 * event bus. onNewToken enqueues a one-time WorkManager request carrying the token.
 */
package io.zenvelin.data.fcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.di.AppComponent2;

import io.zenvelin.presentation.browser.InAppBrowserActivity;
import io.zenvelin.presentation.chats.AlertPusherActivity;
import io.zenvelin.presentation.chats.PusherChatActivity;
import io.zenvelin.presentation.splash.SplashActivity;
import io.zenvelin.utils.EventBus;

import java.util.UUID;

import events.NewMessageNotification;

import app.notification.Notification2;
import app.notification.NotificationType;

import notification.RemoteMessageParser;

import app.prefs.AppPrefs;

import resources.StringResources;

/**
 * Receives pushes, turns new-message pushes into grouped notifications, and hands each new token
 * to ZenveLinFirebaseWorker.
 */
public final class ZenveLinFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Read for the auth state, the open chat room and the stored message arrays.
     */
    AppPrefs userSession;
    RemoteMessageParser notificationParser;

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
        // Must finish before any push is handled, since every handler reads userSession or
        // notificationParser.
        AppComponent2.get().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    private void initialize() {
        // No initialization yet
    }

    private void release() {
        // No need to release anything yet
    }

    private boolean isLoggedIn() {
        return userSession.hasAuthToken();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        logReceivedMessage(remoteMessage);
        // Both checks must pass, hasAuthToken and a non-empty token string; otherwise the push is
        // ignored without being parsed.
        if (isLoggedIn() && !TextUtils.isEmpty(userSession.getAuthToken())) {
            // A null parse result is ignored by handleMessage.
            final Notification2 notification = notificationParser.parse(remoteMessage);
            handleMessage(notification);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        handleNewToken(token);
        // The key must stay "token", the same key ZenveLinFirebaseWorker reads its input with.
        final Data inputData = new Data.Builder()
                .putString("token",
                        token).build();
        // WorkManager runs ZenveLinFirebaseWorker on its own schedule, so this service does not
        // wait for the registration.
        final OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(ZenveLinFirebaseWorker.class)
                        .setInputData(inputData)
                        .build();

        WorkManager.getInstance(ZenveLinFirebaseMessagingService.this).enqueue(workRequest);
    }

    private void handleNewToken(final String token) {
    }

    private void handleMessage(final Notification2 notification) {

        if (notification == null) {
            return;
        }

        /*
         * while any chat room is open, no notifications are shown
         */
        final String currentChatRoom = userSession.getCurrentChatRoomUuid();
        // An open room stops everything below, including tracking and the event-bus post, not only
        // the visible notification.
        if (!TextUtils.isEmpty(currentChatRoom)) {
            return;
        }

        NotificationType type = notification.getType();

        // Runs for every notification type, before the switch picks the ones that get a
        // notification.
        NotificationHelper.trackNotification(this, type);

        switch (notification.getType()) {

            case NEW_MESSAGE:

                final NewMessageNotification newMessage = (NewMessageNotification) notification;

                String groupKey = newMessage.getConversationUuid();

                // The array returned here is what the notification lists, and a null result skips
                // display entirely.
                final NewMessageNotification[] messages = userSession.appendToArray(
                        NotificationHelper.messagesTag(groupKey), newMessage, NewMessageNotification[].class);

                if (messages != null) {

                    final String convoId = newMessage.getConversationUuid();

                    // The message title goes into the sender parameter and the sender name into
                    // alert. A null conversation uuid falls back to the message uuid as the
                    // grouping id.
                    showNotification(this, // Context
                            newMessage.getTitle(), // Title
                            newMessage.getSenderName(), // Sender name
                            messages, // Messages
                            convoId == null ? newMessage.getMessageUuid() : convoId,
                            newMessage.getActionUrl());
                }

                break;

            default:
                break;
        }

        // Posted for every type that got past the open-room check, after any notification has been
        // shown.
        EventBus.getInstance().post(notification);
    }

    /**
     * Builds and posts one notification for a conversation from its full message array: sender
     * becomes the sub text, and alert becomes the title when several messages are grouped. The tag
     * from notificationsTag(convoId) is passed both to cancelNotification and to notifySafely.
     */
    private void showNotification(final Context context,
                                  final String sender,
                                  final String alert,
                                  final NewMessageNotification[] messages,
                                  final String convoId,
                                  final String actionUrl) {

        if (messages == null) {
            // Do nothing
            return;
        }


        final String groupKey = NotificationHelper.notificationsTag(convoId);
        // An empty array means nothing is left to show, so any notification under this tag is
        // cancelled instead of posted.
        if (messages.length == 0) {
            // Remove notification if it exists, or skip.
            NotificationHelper.cancelNotification(context, groupKey);
            return;
        }

        final Intent intent;
        if (actionUrl != null && actionUrl.startsWith("zenvelin://web-view")) {
            intent = InAppBrowserActivity.newIntentWithWorker(this, alert,
                    actionUrl.substring(actionUrl.indexOf("=") + 1), true);
        } else if (convoId != null && convoId.equals("alertUUID1234")) {
            intent = new Intent(context, AlertPusherActivity.class);
        } else if (convoId != null) {
            intent = new Intent(context, PusherChatActivity.class);
        } else {
            intent = new Intent(context, SplashActivity.class);
        }
        // A random action makes each Intent distinct, so the PendingIntent below with request code
        // 0 is not matched to an earlier notification's intent.
        intent.setAction(UUID.randomUUID().toString());
        // FLAG_ONE_SHOT lets the click intent fire only once, and FLAG_IMMUTABLE keeps its extras
        // fixed.
        final PendingIntent clickPendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // NotificationDismissedReceiver reads the type and conversation uuid back from these
        // extras when the notification is dismissed.
        final Intent deleteIntent = new Intent(context, NotificationDismissedReceiver.class);
        final Bundle deleteExtras = new Bundle();

        NotificationType type = NotificationType.NEW_MESSAGE;
        NotificationHelper.putMessageType(deleteExtras, type);
        NotificationHelper.putChatRoomUuid(deleteExtras, convoId);

        deleteIntent.putExtras(deleteExtras);
        // A random request code keeps each delete PendingIntent separate, so FLAG_UPDATE_CURRENT
        // does not overwrite the extras of another conversation's delete intent.
        final PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, UUID.randomUUID().hashCode(), deleteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        final PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 100, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // Some values set here are overridden below: autoCancel false is replaced by
        // setAutoCancel(true) later. The -1 passed to setDefaults is DEFAULT_ALL, which turns on
        // the default sound, vibration and lights.
        final NotificationCompat.Builder builder = NotificationHelper.createBuilder(this,
                NotificationHelper.channelIdForType(type))
                .setSubText(NotificationHelper.formatTitle(sender))
                .setContentIntent(clickPendingIntent)
                .setDefaults(-1)
                .setDeleteIntent(deletePendingIntent)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setAutoCancel(false);

        // A single message shows its sender and text directly. With more, for example three, the
        // title is alert, the text and summary are the new_messages string formatted with 3, and
        // each message text becomes one inbox line.
        if (messages.length == 1) {
            builder.setContentTitle(messages[0].getSenderName());
            builder.setContentText(messages[0].getText());
        } else {
            final String summary = context.getString(StringResources.new_messages, messages.length);

            builder.setContentTitle(alert);
            builder.setContentText(summary);

            final NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();

            for (NewMessageNotification message : messages) {
                style.addLine(message.getText());
            }
            style.setSummaryText(summary);

            builder.setStyle(style);
        }
        // PRIORITY_HIGH takes effect on Android versions without notification channels; on newer
        // ones the channel from channelIdForType sets the importance.
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setDefaults(-1);
        builder.setAutoCancel(true);

        String replyLabel = context.getResources().getString(StringResources.reply);
        // Any code that reads the typed reply must look it up under the key key_text_reply.
        RemoteInput remoteInput = new RemoteInput.Builder("key_text_reply")
                .setLabel(replyLabel)
                .build();

        new NotificationCompat.Action.Builder(android.R.drawable.ic_menu_revert,
                getString(StringResources.reply), pendingIntent)
                .addRemoteInput(remoteInput)
                .build();

        NotificationHelper.notifySafely(this, groupKey, builder.build());
    }

    private void logReceivedMessage(RemoteMessage remoteMessage) {
        // Not implemented yet
    }
}
