/*
 * Assigns the given BotApi straight to RemotePresenter's package-visible field.
 */
package remote;

import io.zenvelin.data.api.rest.BotApi;

public final class RemotePresenterInjector {
    public static void injectBotApi(RemotePresenter instance, BotApi botApi) {
        instance.botApi = botApi;
    }
}
