/*
 * Runs FcmPresenter against a local GraphqlServer with a view that records each callback as a
 * short string. setUp starts the server and saves its URL and a token in AppPrefs, and only then
 * calls AppComponent2.init. Each test triggers one presenter method, then polls while idling the
 * main looper until a callback or a stored value shows up. The tests cover favourites delivery,
 * push token registration, and the organisation choice that stores a viewer URL.
 */
package app.push.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.di.AppComponent2;
import app.hospital.HospitalFavouritesQuery;
import app.hospital.HospitalProfileQuery;
import app.prefs.AppPrefs;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.GraphqlServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FcmPresenterTest {
    private final List<String> calls = new ArrayList<>();
    private final FcmView view = new FcmView() {
        @Override
        public void onFriendsUpdated(HospitalFavouritesQuery.Data friends) {
            // Records the first favourite's key, so the assertion can check that server data
            // reached the view.
            calls.add("favourites " + friends.getHospitalFavourites().getEdges().get(0).getNode().getKey());
        }

        @Override
        public void onBlockedUpdated(HospitalFavouritesQuery.Data blocked) {
            calls.add("blocked");
        }

        @Override
        public void onRequestsUpdated(HospitalProfileQuery.HospitalProfileData requests) {
            calls.add("profile");
        }

        @Override
        public void onRegistrationFinished() {
            calls.add("registered");
        }
    };
    private GraphqlServer server;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        // Port 0 picks a free port, and the resulting address is read back through server.url().
        server = GraphqlServer.start(0);
        prefs = new AppPrefs(application, new Gson());
        prefs.setSelectedServer(server.url());
        prefs.saveAuthToken("tok-demo", "Bearer");
        // init runs after the prefs hold the server URL and the token.
        AppComponent2.init(application);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls every 20 ms, idling the main looper so posted callbacks run, until a call is recorded
     * or 10 seconds pass. It does not fail on timeout and leaves that to the assertion that
     * follows.
     */
    private void waitForCalls() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (calls.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void favouritesOfTheServerReachTheChat() throws Exception {
        new FcmPresenter(view).fetchFriends();
        waitForCalls();
        // Exactly one callback is expected: favourites, with the key handbook.
        assertEquals(List.of("favourites handbook"), calls);
    }

    @Test
    public void pushTokenIsStoredAndTheChatGoesOnToRegister() throws Exception {
        new FcmPresenter(view).registerFcmToken();
        waitForCalls();
        // Registration ends with a single registered callback.
        assertEquals(List.of("registered"), calls);
        // A registration id is now stored in prefs.
        assertNotNull(prefs.getFcmRegistrationId());
    }

    @Test
    public void choosingAnOrganisationKeepsItsAddresses() throws Exception {
        new FcmPresenter(view).sendFriendRequest("north");
        long end = System.currentTimeMillis() + 10_000;
        // Polls prefs every 20 ms for up to 10 seconds until the viewer URL ends in /viewer, since
        // the result is stored after the request completes.
        while (!prefs.getViewerUrl().endsWith("/viewer") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected address replaces the server's /gql/ path with the organisation key and
        // appends /viewer. For example, a URL ending in /gql/ becomes one ending in /north/viewer.
        assertEquals(server.url().replace("/gql/", "/north") + "/viewer", prefs.getViewerUrl());
    }
}
