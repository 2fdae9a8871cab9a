/*
 * Clears stored state for a conversation when the user swipes its notification away. onReceive
 * first injects the helper, then reads the type from the intent. For a new-message notification
 * that has a conversation uuid, it passes that uuid to the helper's dismissConversation.
 */
package io.zenvelin.data.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.AppComponent2;

import app.notification.NotificationType;

/**
 * Receives the delete intent built in ZenveLinFirebaseMessagingService. Its extras carry the
 * notification type and the conversation uuid.
 */
final public class NotificationDismissedReceiver extends BroadcastReceiver {

    /**
     * Stays null until injection in onReceive fills it.
     */
    NotificationHelper helper;

    @Override
    public void onReceive(Context context, Intent intent) {

        AppComponent2.get().inject(this);

        // A null type ends handling with nothing dismissed.
        final NotificationType type = NotificationHelper.getType(intent);
        if (type == null) {
            return;
        }

        handleMessageType(type);
        switch (type) {
            case NEW_MESSAGE:
                // A missing uuid skips the dismissal, since there is no conversation to clear.
                String convoId = NotificationHelper.getConversationUuid(intent);
                if (convoId != null)
                    helper.dismissConversation(context, convoId);
                break;
            default:
                break;
        }
    }

    private void handleMessageType(final NotificationType type) {
    }
}
