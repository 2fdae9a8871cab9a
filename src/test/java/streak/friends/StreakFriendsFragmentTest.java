/*
 * Launches StreakLeaderboardActivity against a local RestServer and checks its friends page. The
 * page should list the user's own row plus the contact added through ContactPresenter and hide the
 * nested list view. On resume it should look the friends up again, which ends a pull to refresh.
 * The token, server address and profile go into AppPrefs before AnalyticsTracker and AppComponent2
 * are initialised and the activity is built. Asynchronous work is awaited by polling while
 * draining the main looper.
 */
package streak.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.analytics.AnalyticsTracker;
import app.databinding.RefreshListBinding2;
import app.di.AppComponent2;
import app.di.AppModule;
import app.message.ContactPresenter;
import app.prefs.AppPrefs;
import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.core.data.domain.User;
import io.zenvelin.presentation.streak.StreakLeaderboardActivity;
import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreakFriendsFragmentTest {
    /**
     * Started at the top of the test and stopped by tearDown.
     */
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void friendsPageListsTheAddedContacts() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        // Port 0 lets the server take any free port; its url goes into the prefs below.
        server = RestServer.start(0);
        // The prefs use the Gson that AppModule provides, so values are stored in the same form
        // the app graph reads them.
        AppPrefs prefs = new AppPrefs(application, new AppModule(application).provideGson());
        prefs.saveAuthToken("token-ana", "Bearer");
        prefs.setRestServer(server.url());
        prefs.saveProfile(new Profile());
        AnalyticsTracker.init(application, application, prefs);
        AppComponent2.init(application);
        // The user a scanned code names becomes a contact of the one ContactPresenter.
        ActivityController<StreakLeaderboardActivity> screen = Robolectric.buildActivity(StreakLeaderboardActivity.class,
                new Intent(application, StreakLeaderboardActivity.class).putExtra("chat_room_uuid", "room-1"))
                .setup();
        StreakLeaderboardActivity activity = screen.get();
        // This presenter and fragment are new objects, not the ones on screen; they serve only to
        // reach contactsRepository.
        ContactPresenter contacts = new StreakFriendsPresenter(new StreakFriendsFragment()).contactsRepository;
        // A one-element array lets the lambda store the found user, since a Java lambda can only
        // capture effectively final locals.
        User[] found = new User[1];
        contacts.findUser("user-ben").subscribe(user -> found[0] = user);
        // Up to 200 polls at 20 ms, about 4 s, until findUser emits.
        for (int i = 0; i < 200 && found[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The leaderboard's first fragment is taken as the friends page.
        StreakFriendsFragment page = (StreakFriendsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RefreshListBinding2 binding = DataBindingUtil.getBinding(page.requireView());
        RecyclerView list = binding.recyclerView;
        // Polls again until the adapter has been filled from the server.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The own row (streak 0) goes before the friend with the same streak.
        assertEquals(2, list.getAdapter().getItemCount());
        // The nested listBinding root is expected to be GONE once the list has rows.
        assertEquals(View.GONE, binding.listBinding.getRoot().getVisibility());

        // Coming back to the page looks the friends up again, which ends a pull to refresh.
        binding.swipeRefresh.setRefreshing(true);
        // Pausing and resuming sends the activity through onPause and onResume, which starts the
        // reload.
        screen.pause().resume();
        // Polls until the reload clears the refreshing flag.
        for (int i = 0; i < 200 && binding.swipeRefresh.isRefreshing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(binding.swipeRefresh.isRefreshing());
        // Takes the activity through the rest of its lifecycle so nothing it started keeps running
        // afterwards.
        screen.pause().stop().destroy();
    }
}
