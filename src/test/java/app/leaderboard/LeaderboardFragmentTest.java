/*
 * Adds the leaderboard fragment to a bare AppCompatActivity while the stored profile has no
 * country. It checks that the empty state is visible and that its action button starts
 * CountryPickerActivity for a result.
 */
package app.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.analytics.AnalyticsTracker;
import app.country.CountryPickerActivity;
import app.databinding.RefreshListBinding;
import app.di.AppModule;
import app.prefs.AppPrefs;
import io.zenvelin.core.data.domain.Profile;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardFragmentTest {
    @Test
    public void withoutACountryThePageOffersTheCountryPicker() {
        Gson gson = new AppModule(ApplicationProvider.getApplicationContext()).provideGson();
        AppPrefs prefs = new AppPrefs(ApplicationProvider.getApplicationContext(), gson);
        // An empty Profile has no country, the case that shows the empty state.
        prefs.saveProfile(new Profile());
        // AnalyticsTracker is set up with the same prefs before the fragment is added.
        AnalyticsTracker.init(ApplicationProvider.getApplicationContext(), ApplicationProvider.getApplicationContext(), prefs);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LeaderboardFragment page = LeaderboardFragment.newInstance("room-1");
        // commitNow attaches the fragment synchronously, so its view exists as soon as the call
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // DataBindingUtil.getBinding recovers the RefreshListBinding from the fragment's root
        // view, giving typed access to the empty state and its button.
        RefreshListBinding binding = DataBindingUtil.getBinding(page.requireView());
        assertEquals(View.VISIBLE, binding.emptyState.getRoot().getVisibility());
        binding.emptyState.actionButton.performClick();
        // Only activities started for a result are returned here, so a plain start would leave
        // nothing to read and the check would fail.
        assertEquals(CountryPickerActivity.class.getName(),
                shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
