/*
 * Checks that NotificationSettingsPresenter reports a channel as unregistered when no device has
 * been registered, and that the check leaves the selected organisation in AppPrefs as it was. It
 * uses a view that records every call the presenter makes.
 */
package app.graphql;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.api.types.NotificationView;
import app.di.AppComponent2;
import app.prefs.AppPrefs;
import com.google.gson.Gson;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationSettingsPresenterTest {

    @Test
    public void aChannelWithoutADeviceIsReportedUnregisteredAndTheSelectedOrgStays() {
        Application application = ApplicationProvider.getApplicationContext();
        AppPrefs prefs = new AppPrefs(application, new Gson());
        prefs.setSelectedOrg("demo");
        // The dependency graph is set up after the organisation is stored and before the presenter
        // is constructed.
        AppComponent2.init(application);
        List<String> calls = new ArrayList<>();
        // A dynamic proxy implements every NotificationView method at once. Each call is logged as
        // its method name plus its argument array, so the assertion checks both which callback ran
        // and with what values.
        NotificationView view = (NotificationView) Proxy.newProxyInstance(NotificationView.class.getClassLoader(),
                new Class<?>[]{NotificationView.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + Arrays.toString(args));
                    return null;
                });

        new NotificationSettingsPresenter(view).fetchChannelStatus("north");

        // Exactly one callback is expected: the channel key echoed back with false. An extra or
        // differently ordered call would fail the list comparison.
        assertEquals(List.of("onStatusUpdate [north, false]"), calls);
        // The stored organisation must still read demo after the presenter runs.
        assertEquals("demo", prefs.getSelectedOrg());
    }
}
