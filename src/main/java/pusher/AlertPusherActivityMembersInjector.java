/*
 * Static setters writing three dependencies into AlertPusherActivity fields; the field names
 * differ from the types, so the GqlApolloClientProvider lands in sessionProvider and the AppPrefs
 * in appPreferences.
 */
package pusher;

import app.di.GqlApolloClientProvider;
import app.message.MessageRepository;
import app.prefs.AppPrefs;
import io.zenvelin.presentation.chats.AlertPusherActivity;

/**
 * Sets the alerts screen's injected fields.
 */
public final class AlertPusherActivityMembersInjector {

    private AlertPusherActivityMembersInjector() {
    }

    /**
     * No argument is checked; a null leaves the field null.
     */
    public static void injectMessageRepository(AlertPusherActivity instance, MessageRepository messageRepository) {
        instance.messagesRepository = messageRepository;
    }

    public static void injectAppPrefs(AlertPusherActivity instance, AppPrefs appPrefs) {
        instance.appPreferences = appPrefs;
    }

    public static void injectGqlApolloClientProvider(AlertPusherActivity instance, GqlApolloClientProvider provider) {
        instance.sessionProvider = provider;
    }
}
