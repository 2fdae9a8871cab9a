/*
 * Builds the friends streak leaderboard. Online-only contacts are sorted by descending streak, the
 * user's own profile is inserted at its rank, and the result is turned into list items on the
 * computation scheduler and displayed on the main thread. The repository's loading signal is
 * recorded as flag type 1 and passed to onLoadingChanged, and changes in the flag set reach the
 * view as onBusyChanged. A true value from friendStore triggers reload, which looks up every
 * contact again. start must run once per view to set up these subscriptions, and dependencies are
 * injected in the constructor.
 */
package streak.friends;

import android.content.Context;

import androidx.annotation.NonNull;

import app.base.BasePresenter;
import app.message.ContactPresenter;
import app.di.AppComponent2;
import app.leaderboard.StreakListItem;
import app.prefs.AppPrefs;
import app.resources.Strings;
import app.util.CommonUtils;
import app.util.ThreadUtils;

import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.core.data.domain.User;
import io.zenvelin.utils.CreatorThreadFlags;
import io.zenvelin.utils.ErrorMessages;
import io.zenvelin.utils.NetworkStatus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Presents friends list for {@link StreakFriendsFragment}
 */
public final class StreakFriendsPresenter extends BasePresenter<StreakFriendsView> {
    /**
     * Orders users from highest to lowest streak.
     */
    private static final Comparator<User> scoreComparator = (user1, user2) -> compareByStreak(user1, user2);
    /**
     * Used to format the display names and streak subtitles; set by injection.
     */
    Context context3;
    AppPrefs profileStore;
    NetworkStatus friendStore;
    ContactPresenter contactsRepository;
    /**
     * Holds loading flags by type; applyStreakState writes them and subscribeToPreferences
     * observes them.
     */
    private final CreatorThreadFlags flags;

    /**
     * Constructor
     *
     * @param view view to present
     */
    StreakFriendsPresenter(@NonNull final StreakFriendsView view) {
        super(view);
        AppComponent2.get().inject(this);
        flags = new CreatorThreadFlags();
    }

    /**
     * Looks each friend up again, so the page shows their current streaks; the contact loading
     * signal ends the refresh.
     */
    void reload() {
        // Uses the first contact list emitted for default options, not online-only ones, and waits
        // for it with blockingFirst.
        ThreadUtils.assertMainThread();
        for (final User user : contactsRepository
                                       .getContacts(new ContactPresenter.ContactOptions.ContactOptionsBuilder().build())
                                       .blockingFirst()) {
            // The looked-up user is ignored here; a failure is only logged.
            addDisposable(contactsRepository.findUser(user.getUuid())
                                  .subscribe(found -> { }, ErrorMessages::logError));
        }
    }

    private StreakListItem buildSelfItem(final int rank,
                                         @NonNull final Profile profile) {
        return new StreakListItem.StreakListItemBuilder()
                       .rank(rank)
                       .name(context3
                                          .getString(Strings
                                                             .selfName))
                       .subtitle(context3.getString(Strings.streakCount,
                               String.valueOf(profile.getStreakCount())
                       ))
                       .imageUrl(profile.getProfileImage() == null ? null
                                                            : profile.getProfileImage()
                                                                      .getDisplayUrl())
                       .streak(profile.getStreakCount())
                       .active(true)
                       .build();
    }

    private StreakListItem buildUserItem(final int rank, @NonNull final User user) {
        return new StreakListItem.StreakListItemBuilder()
                       .rank(rank)
                       .name(user.getAvatarUrl())
                       .subtitle(context3.getString(Strings.streakCount,
                               String.valueOf(user.getStreakCount())
                       ))
                       .imageUrl(user.getProfileImage() == null ? null
                                                         : user.getProfileImage()
                                                                   .getDisplayUrl())
                       .streak(user.getStreakCount())
                       .active(!user.isArchived())
                       .build();
    }

    private List<StreakListItem> buildItems(final List<User> users) {
        // Runs on a worker thread, which the computation scheduler in subscribeToContacts
        // provides.
        ThreadUtils.assertWorkerThread();
        if (users == null || users.isEmpty()) {
            return Collections.emptyList();
        }
        // Sorts the emitted list in place with the descending comparator.
        Collections.sort(users, scoreComparator);
        final List<StreakListItem> items = new ArrayList<>();
        final Profile profile = profileStore.getProfile();
        int rank = 1;
        boolean profileAdded = false;
        for (final User user : users) {
            // The profile takes the first slot whose friend streak is not higher, so it ranks
            // ahead of ties. With friends at 9, 5 and 3 and a profile at 5, the ranks are 9→1,
            // self→2, 5→3 and 3→4.
            if (profile != null && !profileAdded && profile.getStreakCount() >= user.getStreakCount()) {
                profileAdded = true;
                items.add(buildSelfItem(rank, profile));
                ++rank;
            }
            items.add(buildUserItem(rank, user));
            ++rank;
        }
        // The own profile ranks last when every friend has a higher streak
        if (profile != null && !profileAdded) {
            items.add(buildSelfItem(rank, profile));
        }
        // Returns an immutable copy of the built items.
        return CommonUtils.immutableListCopy(items);
    }

    private static int compareByStreak(final User user1, final User user2) {
        // Arguments are swapped to sort in descending order. For streaks 3 and 7, compare(7, 3) is
        // positive, so the 7 comes first; Integer.compare also avoids overflow from subtraction.
        return Integer.compare(user2.getStreakCount(), user1.getStreakCount());
    }

    private void applyStreakState(final int type, final boolean loading) {
        ThreadUtils.assertMainThread();
        // The flag is stored before the view is told, so the flag stream and onLoadingChanged
        // agree.
        flags.setFlag(type, loading);
        getView().onLoadingChanged(type, loading);
    }

    private void setRefreshingState(final boolean refreshing) {
        ThreadUtils.assertMainThread();
        getView().onBusyChanged(refreshing);
    }

    private void showItems(final List<StreakListItem> items) {
        ThreadUtils.assertMainThread();
        getView().displayItems(items);
    }

    private void subscribeToFriendState() {
        // Only true values pass the filter, and each one triggers a full reload.
        addDisposable(friendStore
                              .observe()
                              .filter(StreakFriendsPresenter::asBoolean)
                              .subscribe(this::onRefreshRequested, ErrorMessages::logError));
    }

    private static boolean asBoolean(final Boolean booleanValue) {
        return booleanValue;
    }

    private void onRefreshRequested(final Boolean booleanValue) {
        reload();
    }

    private void subscribeToContacts() {
        // The loading signal is moved to the main thread because applyStreakState asserts it.
        addDisposable(contactsRepository
                              .observeLoading()
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(this::onFlagUpdated, ErrorMessages::logError));
        // Unlike reload, this list is online-only. Items are built off the main thread and shown
        // on it.
        addDisposable(contactsRepository
                              .getContacts(new ContactPresenter.ContactOptions.ContactOptionsBuilder()
                                                   .enableOnlineOnly()
                                                   .build())
                              .observeOn(Schedulers.computation())
                              .map(this::buildItems)
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(this::showItems, ErrorMessages::logError));
    }

    private void onFlagUpdated(final Boolean flag) {
        // Records the contacts loading signal under type 1, which the fragment's onLoadingChanged
        // handles.
        applyStreakState(1, flag);
    }

    private void subscribeToPreferences() {
        addDisposable(flags.observeFlags()
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(this::setRefreshingState, ErrorMessages::logError));
    }

    /**
     * Each call adds a fresh set of subscriptions, so it is called once per created view.
     */
    void start() {
        subscribeToFriendState();
        subscribeToPreferences();
        subscribeToContacts();
    }
}
