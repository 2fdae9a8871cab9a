/*
 * Gives an AutoCompleteSyncWorker each of its dependencies by writing them straight into the
 * worker's fields. Nothing is checked, so a null argument is stored as null.
 */
package io.zenvelin.utils;

import com.google.gson.Gson;

import app.di.GqlApolloClientProvider;

import io.zenvelin.data.api.rest.BotApi;

import app.prefs.AppPrefs;

public final class AutoCompleteSyncWorkerInjector{

    /**
     * Stores the AppPrefs in the worker's cache field.
     */
    public static void injectRunner(AutoCompleteSyncWorker instance, AppPrefs appPrefs) {
        instance.cache = appPrefs;
    }

    public static void injectDao(AutoCompleteSyncWorker instance, GqlApolloClientProvider component) {
        instance.component = component;
    }

    public static void injectGson(AutoCompleteSyncWorker instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectRestClient(AutoCompleteSyncWorker instance, BotApi apiClient) {
        instance.apiClient = apiClient;
    }
}
