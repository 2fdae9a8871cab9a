package app.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.di.AppComponent2;
import app.prefs.AppPrefs;
import com.google.gson.Gson;
import io.zenvelin.core.data.domain.User;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactPresenterTest {
    private RestServer server;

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
    public void contactIsFoundThroughTheRestServer() {
        User user = AppComponent2.get().contactPresenter().searchContacts("+65 9123 4567").blockingGet();
        assertEquals("user-ana", user.getUuid());
    }
}
