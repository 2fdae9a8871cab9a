package streak.friends;

import android.content.Context;

import app.message.ContactPresenter;
import app.prefs.AppPrefs;

import io.zenvelin.utils.NetworkStatus;

/**
 * Injects dependencies into StreakFriendsPresenter
 */
public final class StreakFriendsPresenterInjector {
    /**
     * Sets context3
     *
     * @param presenter presenter to inject dependency into
     * @param context3  value to inject
     */
    public static void setContext(final StreakFriendsPresenter presenter, final Context context3) {
        // Used by buildSelfItem and buildUserItem to format names and streak subtitles.
        presenter.context3 = context3;
    }

    /**
     * Sets profileStore
     *
     * @param presenter    presenter to inject dependency into
     * @param profileStore value to inject
     */
    public static void setProfileStore(final StreakFriendsPresenter presenter, final AppPrefs profileStore) {
        // Supplies the own profile that buildItems ranks among the friends.
        presenter.profileStore = profileStore;
    }

    /**
     * Sets friendStore
     *
     * @param presenter   presenter to inject dependency into
     * @param friendStore value to inject
     */
    public static void setFriendStore(final StreakFriendsPresenter presenter, final NetworkStatus friendStore) {
        // Observed in start; its values pass through asBoolean before reaching onRefreshRequested.
        presenter.friendStore = friendStore;
    }

    /**
     * Sets contactsRepository
     *
     * @param presenter          presenter to inject dependency into
     * @param contactsRepository value to inject
     */
    public static void setContactsRepository(final StreakFriendsPresenter presenter, final ContactPresenter contactsRepository) {
        // Supplies both the loading flag and the contact list that start subscribes to.
        presenter.contactsRepository = contactsRepository;
    }
}
