/*
 * Delegates to provideNetworkClient on every get(), so unless a caller keeps the result, each
 * get() yields a separate OkHttpClient.
 */
package app.di;

import com.google.gson.Gson;

import app.prefs.AppPrefs;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttp client with the stored bearer token through AppModule.provideNetworkClient.
 */
public final class NetworkClientFactory {
    public static Provider<OkHttpClient> create(AppModule module, Provider<AppPrefs> prefs, Provider<Gson> gson) {
        return () -> module.provideNetworkClient(prefs.get(), gson.get());
    }
}
