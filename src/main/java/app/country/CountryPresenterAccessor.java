package app.country;

import app.prefs.AppPrefs;

/**
 * Exposes method to inject model object into presenter.
 */
public final class CountryPresenterAccessor {

    /**
     * Overwrites whatever store the presenter received during construction.
     */
    public static void setStore(CountryPickerPresenter presenter, AppPrefs store) {
        presenter.store = store;
    }
}
