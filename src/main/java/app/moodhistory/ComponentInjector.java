/*
 * Sets a MoodHistoryViewModel's preferences, client provider and Gson fields from outside, one
 * static method per dependency, so these package-visible fields are filled after construction.
 */
package app.moodhistory;

import com.google.gson.Gson;

import app.di.GqlApolloClientProvider;

import app.prefs.AppPrefs;

public final class ComponentInjector {
    public static void injectStorage(MoodHistoryViewModel target, AppPrefs source) {
        target.appPreferences = source;
    }

    public static void injectSession(MoodHistoryViewModel target, GqlApolloClientProvider source) {
        target.gqlApolloClientProvider = source;
    }

    public static void injectGson(MoodHistoryViewModel target, Gson source) {
        target.gson = source;
    }
}
