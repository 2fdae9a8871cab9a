/*
 * Checks that LeaderboardPresenter asks its view for the empty state only while the stored profile
 * has no country. The view records showEmptyState calls and ignores every other callback.
 */
package app.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppModule;
import app.prefs.AppPrefs;
import io.zenvelin.core.data.domain.Profile;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardPresenterTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Only showEmptyState is recorded. The other callbacks do nothing, so loading and item updates
     * cannot affect the assertions.
     */
    private final LeaderboardView view = new LeaderboardView() {
        @Override public void showEmptyState() { calls.add("empty"); }
        @Override public void setToggleEnabled(boolean enabled) { }
        @Override public void onBusyChanged(boolean busy) { }
        @Override public void onLoadingChanged(int type, boolean loading) { }
        @Override public void displayItems(List<StreakListItem> items) { }
    };

    @Test
    public void countriesPageAsksForTheCountryOnlyWhileTheProfileHasNone() {
        Gson gson = new AppModule(ApplicationProvider.getApplicationContext()).provideGson();
        AppPrefs prefs = new AppPrefs(ApplicationProvider.getApplicationContext(), gson);
        prefs.saveProfile(new Profile());
        // The presenter gets only the view and a room key, and refreshState reads the profile
        // saved just before.
        LeaderboardPresenter presenter = new LeaderboardPresenter(view, "room-1");
        presenter.refreshState();
        assertEquals(List.of("empty"), calls);

        calls.clear();
        // A profile parsed from JSON with country SG replaces the empty one, and refreshState is
        // run again on the same presenter.
        prefs.saveProfile(gson.fromJson("{\"country\":\"SG\"}", Profile.class));
        presenter.refreshState();
        // The main looper is idled so that any posted work runs. An empty call list afterwards
        // shows that the empty state was not requested again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), calls);
    }
}
