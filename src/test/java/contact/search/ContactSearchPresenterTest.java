/*
 * Runs ContactSearchPresenter with a recording view against a local RestServer: search fills
 * shown, and addContact fills added. setUp saves the token and server URL first and only then
 * calls AppComponent2.init. Each step polls while idling the main looper, because the view
 * callbacks run only when main-thread tasks are processed.
 */
package contact.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.di.AppComponent2;
import app.prefs.AppPrefs;
import com.google.gson.Gson;
import io.zenvelin.core.data.domain.User;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactSearchPresenterTest {
    private RestServer server;
    private final List<User> shown = new ArrayList<>();
    private final List<User> added = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        server = RestServer.start(0);
        AppPrefs prefs = new AppPrefs(application, new Gson());
        prefs.saveAuthToken("token-ana", "Bearer");
        prefs.setRestServer(server.url());
        AppComponent2.init(application);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void contactIsFoundAndAddedThroughTheRestServer() throws Exception {
        // Only showUser and onContactAdded record anything; all other callbacks are ignored. A
        // failed lookup therefore surfaces as an IndexOutOfBoundsException at shown.get(0).
        ContactSearchPresenter presenter = new ContactSearchPresenter(new ContactSearchView() {
            @Override public void showNotFound(Throwable error) { }
            @Override public void showUser(User user) { shown.add(user); }
            @Override public void setLoading(boolean loading) { }
            @Override public void onContactAdded(User user) { added.add(user); }
            @Override public void showError(Throwable error) { }
        });
        presenter.search("+65 9123 4567");
        // Up to 200 rounds of 20 ms, about 4 seconds, leaving the loop as soon as a user is shown.
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("user-ana", shown.get(0).getUuid());
        assertEquals("Ana Lim", shown.get(0).getAvatarUrl());

        // Adds the very User object that the search returned.
        presenter.addContact(shown.get(0));
        for (int i = 0; i < 200 && added.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("user-ana", added.get(0).getUuid());
    }
}
