/*
 * Builds the ApolloClient once per provider instance and returns that same client from all five
 * getter names; the URL getters read the setting live.
 */
package app.di;

import app.prefs.AppPrefs;
import com.apollographql.apollo.ApolloClient;
import io.zenvelin.presentation.chats.SessionHeaderInterceptor;
import okhttp3.OkHttpClient;

/**
 * Holds one ApolloClient for the GraphQL server named by the selected-server setting in AppPrefs.
 * Every request carries the session header (X-Session). The client is built on first use, so a
 * setting written before that is the one used.
 */
public class GqlApolloClientProvider {
    private final AppPrefs preferences;
    private ApolloClient client;

    public GqlApolloClientProvider(AppPrefs preferences) {
        this.preferences = preferences;
    }

    /**
     * synchronized so that two threads calling for the first time can't both build a client. Later
     * changes to the selected server reach getServerUrl but not this cached client.
     */
    public synchronized ApolloClient get() {
        if (client == null) {
            client = ApolloClient.builder()
                    .serverUrl(getServerUrl())
                    .okHttpClient(new OkHttpClient.Builder().addInterceptor(new SessionHeaderInterceptor(preferences)).build())
                    .build();
        }
        return client;
    }

    public ApolloClient apolloClient() {
        return get();
    }

    public ApolloClient getClient() {
        return get();
    }

    public ApolloClient getApolloClient() {
        return get();
    }

    public ApolloClient getRepository() {
        return get();
    }

    public ApolloClient getAutoCompleteRepository() {
        return get();
    }

    /**
     * getGraphqlUrl and getUrl return this same value, so all three follow the setting as it is
     * now.
     */
    public String getServerUrl() {
        return preferences.getSelectedServer();
    }

    public String getGraphqlUrl() {
        return getServerUrl();
    }

    public String getUrl() {
        return getServerUrl();
    }

    public String getSessionToken() {
        return preferences.getAuthToken();
    }
}
