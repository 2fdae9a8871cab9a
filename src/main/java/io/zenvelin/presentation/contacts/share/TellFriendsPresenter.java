package io.zenvelin.presentation.contacts.share;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.prefs.AppPrefs;
import tracking.Tracker;

/**
 * Fields are package-visible so TellFriendsPresenterInjector can set them. The constructor asks
 * AppComponent2 for injection before returning.
 */
public final class TellFriendsPresenter extends BasePresenter<TellFriendsView> {
    AppPrefs shareManager;
    Tracker tracker;

    /**
     * Instantiates a new Tell friends presenter.
     *
     * @param view the view
     */
    TellFriendsPresenter(final TellFriendsView view) {
        super(view);
        AppComponent2.get().inject(this);
    }

    void shareToApp(String packageName) {
        // no-op
    }

    void shareImage(String imageName, String packageName) {
        // no-op
    }

    void shareText(final String platformName, final String packageName, final String messageToShare) {
        // no-op
    }
}
