/*
 * Static setters, one for each injected field of SettingsPresenter, that assign the value directly
 * without any checks, so a null argument simply leaves that field null. requestBuilder has no
 * setter, since the presenter's constructor derives it from settingsStore right after injection.
 */
package io.zenvelin.presentation.settings;

import android.content.Context;

import app.di.GqlApolloClientProvider;
import app.language.LanguageNameText;
import app.message.ApiPresenter;
import app.message.MessageRepository;
import app.prefs.AppPrefs;

import io.zenvelin.data.api.rest.BotApi;

public final class SettingsPresenterInjector {
    public static void injectAnalytics(SettingsPresenter presenter, ApiPresenter analytics) {
        presenter.analytics = analytics;
    }

    public static void injectAuthenticator(SettingsPresenter presenter, MessageRepository authenticator) {
        presenter.authenticator = authenticator;
    }

    public static void injectContext(SettingsPresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void injectProfileStore(SettingsPresenter presenter, AppPrefs profileStore) {
        presenter.profileStore = profileStore;
    }

    public static void injectRestApi(SettingsPresenter presenter, BotApi restApi) {
        presenter.restApi = restApi;
    }

    public static void injectSessionManager(SettingsPresenter presenter, LanguageNameText sessionManager) {
        presenter.sessionManager = sessionManager;
    }

    /**
     * The presenter's constructor calls getClient on this field right after inject, so it has to
     * be set by then.
     */
    public static void injectSettingsStore(SettingsPresenter presenter, GqlApolloClientProvider settingsStore) {
        presenter.settingsStore = settingsStore;
    }
}
