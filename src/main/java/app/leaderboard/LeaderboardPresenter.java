/*
 * Decides whether the leaderboard shows its empty state, and decides again whenever the network
 * flag turns true, the stored profile changes or the user refreshes. start subscribes to three
 * streams, keeping each as a disposable so the view can clear them, and then runs refreshState
 * once. refreshState skips all work while the throttler's flag 1 is set; otherwise a profile
 * without a country leads to the empty state.
 */
package app.leaderboard;

import android.content.Context;
import android.text.TextUtils;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.prefs.AppPrefs;
import app.util.ThreadUtils;

import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.utils.CreatorThreadFlags;
import io.zenvelin.utils.ErrorMessages;
import io.zenvelin.utils.NetworkStatus;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class LeaderboardPresenter extends BasePresenter<LeaderboardView> {
    private final String chatRoomUuid;
    private final CreatorThreadFlags throttler;
    Context context2;
    AppPrefs profileStore;
    NetworkStatus flagStore;
    BotApi api;

    LeaderboardPresenter(LeaderboardView view, String chatRoomUuid) {
        super(view);
        AppComponent2.get().inject(this);
        this.chatRoomUuid = chatRoomUuid;
        throttler = new CreatorThreadFlags();
    }

    private static boolean isEnabled(Boolean flag) {
        // Unboxes the flag so that the filter in subscribeFlags lets only true values through.
        return flag;
    }

    private void onFlagChanged(Boolean connectivityEnabled) {
        refreshState();
    }

    private void onProfileLoaded(Profile profile) {
        refreshState();
    }

    private void showEmptyView() {
        ThreadUtils.assertMainThread();
        getView().showEmptyState();
    }

    void start() {
        subscribeFlags();
        subscribeFlagChanges();
        subscribeProfile();
        refreshState();
    }

    void refreshState() {
        if (throttler.isFlagSet(1)) {
            return;
        }
        String country = profileStore.readProfile().getCountry();
        // TextUtils.isEmpty treats both null and "" as empty, so a profile whose country is null
        // or "" shows the empty view.
        if (TextUtils.isEmpty(country)) {
            showEmptyView();
        } else {
            showContent();
        }
    }

    private void onToggleChanged(boolean enabled) {
        ThreadUtils.assertMainThread();
        getView().setToggleEnabled(enabled);
    }

    private void subscribeFlags() {
        // Unlike the other two subscriptions, this one has no observeOn, so onFlagChanged runs on
        // whichever thread flagStore emits from.
        addDisposable(flagStore.observe()
                .filter(flag -> isEnabled((Boolean) flag))
                .subscribe(flag -> onFlagChanged((Boolean) flag), ErrorMessages::logError));
    }

    private void subscribeProfile() {
        addDisposable(profileStore.observeProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> onProfileLoaded((Profile) profile), ErrorMessages::logError));
    }

    private void subscribeFlagChanges() {
        // Each throttler flag emission enables or disables the view's toggle on the main thread.
        addDisposable(throttler.observeFlags()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enabled -> onToggleChanged((boolean) enabled), ErrorMessages::logError));
    }

    void onChatRoomSelected(String chatRoomUuid) {
    }

    private void showContent() {
    }
}
