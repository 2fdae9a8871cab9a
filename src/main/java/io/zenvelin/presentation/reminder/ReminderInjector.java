/*
 * A static setter for ReminderPresenter's package-access preferences field, for injection code
 * outside the package. It overwrites the field.
 */
package io.zenvelin.presentation.reminder;

import app.prefs.AppPrefs;

/**
 * Sets ReminderPresenter's injected field, which has package access.
 */
public final class ReminderInjector {
    public static void injectAppPrefs(ReminderPresenter presenter, AppPrefs appPrefs) {
        presenter.appPrefs = appPrefs;
    }
}
