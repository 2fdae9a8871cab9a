/*
 * Returns a Provider that calls provideBotApi anew on every get(), pulling prefs, client and Gson
 * from their own providers at that moment, so nothing is cached here.
 */
package app.di;

import com.google.gson.Gson;

import app.prefs.AppPrefs;
import io.zenvelin.data.api.rest.BotApi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies the REST API through AppModule.provideBotApi; the server comes from AppPrefs.
 */
public final class BotApiFactory {
    public static Provider<BotApi> create(AppModule module, Provider<AppPrefs> prefs,
            Provider<OkHttpClient> client, Provider<Gson> gson) {
        return () -> module.provideBotApi(prefs.get(), client.get(), gson.get());
    }
}
