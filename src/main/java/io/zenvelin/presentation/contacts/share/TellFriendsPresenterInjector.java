package io.zenvelin.presentation.contacts.share;

import app.prefs.AppPrefs;
import contacts.ContactsSyncer;
import tracking.Tracker;

/**
 * Static setters that write straight into the presenter's fields. The class must stay in the same
 * package to reach them.
 */
public final class TellFriendsPresenterInjector {
  /**
   * Sets tracker.
   *
   * @param presenter the presenter
   * @param tracker   the tracker
   */
  public static void setTracker(final TellFriendsPresenter presenter,
      final Tracker tracker) {
    presenter.tracker = tracker;
  }

  /**
   * Sets share manager.
   *
   * @param presenter    the presenter
   * @param shareManager the share manager
   */
  public static void setShareManager(final TellFriendsPresenter presenter,
      final AppPrefs shareManager) {
    presenter.shareManager = shareManager;
  }

  public static void injectContactsSyncer(final TellFriendsPresenter presenter, final ContactsSyncer contactsSyncer) {
    presenter.contactsSyncer = contactsSyncer;
  }
}
