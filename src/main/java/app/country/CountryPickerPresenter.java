/*
 * Presenter for the picker screen. Its only job is to hand out the AppPrefs store, which
 * AppComponent injection or CountryPresenterAccessor.setStore fills in.
 */
package app.country;

import app.base.BasePresenter;
import di.AppComponent;
import app.prefs.AppPrefs;

public final class CountryPickerPresenter extends BasePresenter<CountryPickerView> {

    /**
     * Package-private so CountryPresenterAccessor can assign it.
     */
    AppPrefs store;

    CountryPickerPresenter(CountryPickerView v) {
        super(v);
        AppComponent.getInstance()
                .inject(this);
    }

    public AppPrefs getStore() {
        return store;
    }
}
