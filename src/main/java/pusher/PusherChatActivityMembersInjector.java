/*
 * Static setters writing four dependencies into PusherChatActivity fields. Each call is a single
 * assignment to its own field, so their order does not matter. The LoginHelper goes into the field
 * analytics and the AppPrefs into appPreferences.
 */
package pusher;

import app.di.GqlApolloClientProvider;
import app.message.MessageRepository;
import app.prefs.AppPrefs;
import io.zenvelin.presentation.chats.PusherChatActivity;
import login.LoginHelper;

/**
 * Sets the chat screen's injected fields.
 */
public final class PusherChatActivityMembersInjector {

    private PusherChatActivityMembersInjector() {
    }

    public static void injectMessageRepository(PusherChatActivity instance, MessageRepository messageRepository) {
        instance.messagesRepository = messageRepository;
    }

    public static void injectAppPrefs(PusherChatActivity instance, AppPrefs appPrefs) {
        instance.appPreferences = appPrefs;
    }

    public static void injectGqlApolloClientProvider(PusherChatActivity instance, GqlApolloClientProvider provider) {
        instance.gqlApolloClientProvider = provider;
    }

    /** The helper is the SessionNameResolver that the screen holds as analytics. */
    public static void injectLoginHelper(PusherChatActivity instance, LoginHelper loginHelper) {
        instance.analytics = loginHelper;
    }
}
