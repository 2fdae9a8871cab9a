/*
 * Sets an InstitutionPresenter's package-private profile store and API client fields from outside,
 * one static method per field.
 */
package app.institution;

import app.prefs.AppPrefs;

import io.zenvelin.data.api.rest.BotApi;

public final class InstitutionPresenterInjector {
    public static void injectProfileManager(InstitutionPresenter target, AppPrefs source) {
        target.profileManager = source;
    }

    public static void injectApiClient(InstitutionPresenter target, BotApi source) {
        target.apiClient4 = source;
    }
}
