/*
 * Writes the given AppPrefs straight into OverviewPresenter's package-visible field.
 */
package overview;

import app.prefs.AppPrefs;

public final class OverviewPresenterInjector {
    public static void injectAppPrefs(OverviewPresenter instance, AppPrefs appPrefs) {
        instance.appPrefs = appPrefs;
    }
}
