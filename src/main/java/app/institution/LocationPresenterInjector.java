/*
 * Assigns a LocationProvider, a BotApi and an AppPrefs directly to InstitutionSearchPresenter's
 * package-visible fields, stored in locationProvider, apiClient5 and profileManager, so it must
 * stay in that presenter's package. Each call sets one field only.
 */
package app.institution;

import app.prefs.AppPrefs;
import io.zenvelin.data.api.rest.BotApi;
import location.LocationProvider;

/**
 * Sets the search presenter's package-visible fields, as InstitutionPresenterInjector does for
 * the list presenter.
 */
public final class LocationPresenterInjector {
    public static void injectLocationProvider(InstitutionSearchPresenter target, LocationProvider source) {
        target.locationProvider = source;
    }

    public static void injectBotApi(InstitutionSearchPresenter target, BotApi source) {
        target.apiClient5 = source;
    }

    public static void injectAppPrefs(InstitutionSearchPresenter target, AppPrefs source) {
        target.profileManager = source;
    }
}
