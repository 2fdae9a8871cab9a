/*
 * Each get() makes a new GqlApolloClientProvider, so every call yields a freshly built
 * ApolloClient, not a shared one.
 */
package app.di;

import com.apollographql.apollo.ApolloClient;

import app.prefs.AppPrefs;
import javax.inject.Provider;

/**
 * Supplies the Apollo client for the selected server.
 */
public final class ClientFactory {
    public static Provider<ApolloClient> create(AppModule module, Provider<AppPrefs> prefs) {
        return () -> module.provideSyncClient(prefs.get()).getApolloClient();
    }
}
