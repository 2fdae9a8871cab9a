/*
 * Holds one package-visible field, which OverviewPresenterInjector sets after construction rather
 * than the constructor.
 */
package overview;

import app.base.BasePresenter;
import app.base.BaseView;
import app.prefs.AppPrefs;

/**
 * A presenter that the component fills with AppPrefs; the tree has no screen for it.
 */
public class OverviewPresenter extends BasePresenter<BaseView> {
    AppPrefs appPrefs;

    public OverviewPresenter(BaseView view) {
        super(view);
    }
}
