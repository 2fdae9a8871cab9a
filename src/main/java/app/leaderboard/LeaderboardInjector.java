/*
 * Static helpers that assign LeaderboardPresenter's package-private dependency fields one by one.
 * They write the fields directly with no checks, so each must run before start or refreshState
 * reads them; refreshState, for instance, reads profileStore.
 */
package app.leaderboard;

import android.content.Context;

import app.prefs.AppPrefs;

import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.utils.NetworkStatus;

public final class LeaderboardInjector {
    public static void injectContext(LeaderboardPresenter presenter, Context context2) {
        presenter.context2 = context2;
    }

    public static void injectProfileStore(LeaderboardPresenter presenter, AppPrefs profileStore) {
        presenter.profileStore = profileStore;
    }

    public static void injectFlagStore(LeaderboardPresenter presenter, NetworkStatus flagStore) {
        presenter.flagStore = flagStore;
    }

    public static void injectApi(LeaderboardPresenter presenter, BotApi api) {
        presenter.api = api;
    }
}
