/*
 * Sets dependencies on a NotificationSettingsPresenter by writing straight into its fields, with
 * one static method per dependency. The methods store values as given and impose no call order, so
 * each field holds whatever value was last passed for it.
 */
package app.graphql;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.google.gson.Gson;

import app.di.GqlApolloClientProvider;
import io.zenvelin.data.api.rest.EmoSettingsApi;
import app.prefs.AppPrefs;

/**
 * Assigns injected dependencies to a {@link NotificationSettingsPresenter}.
 */
public final class ServiceInjector {
    public static void injectContext(NotificationSettingsPresenter serviceHelper, Context context) {
        serviceHelper.context = context;
    }

    /**
     * Each call overwrites the previous value of that field.
     */
    public static void injectClient(NotificationSettingsPresenter serviceHelper, ApolloClient apolloClient) {
        serviceHelper.apolloClient = apolloClient;
    }

    public static void injectGson(NotificationSettingsPresenter serviceHelper, Gson gson) {
        serviceHelper.gson = gson;
    }

    public static void injectAppPrefs(NotificationSettingsPresenter serviceHelper, AppPrefs prefs) {
        serviceHelper.preferences = prefs;
    }

    public static void injectEmoSettingsApi(NotificationSettingsPresenter serviceHelper, EmoSettingsApi settings) {
        // The EmoSettingsApi is stored in the presenter's restClient field, not in a field named
        // after the API.
        serviceHelper.restClient = settings;
    }

    /**
     * The provider is stored in settingsStore. apolloClient is set separately, by injectClient.
     */
    public static void injectGqlApolloClientProvider(NotificationSettingsPresenter presenter, GqlApolloClientProvider provider) {
        presenter.settingsStore = provider;
    }
}
