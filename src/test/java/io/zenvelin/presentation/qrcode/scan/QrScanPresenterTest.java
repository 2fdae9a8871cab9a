/*
 * Tests QrScanPresenter against a local REST stub. Before each test a stub starts on a free port
 * and its address and an auth token are stored in prefs; after each test it is stopped. The view
 * records every callback as a string. Login codes must report success on one stub path and failure
 * on another, each between progress on and progress off, and loading a user must report the uuid
 * found.
 */
package io.zenvelin.presentation.qrcode.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPrefs;
import io.zenvelin.core.data.domain.User;
import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
public class QrScanPresenterTest {
    /**
     * Appended to from the view callbacks; order matters because the assertions compare the whole
     * list.
     */
    private final List<String> calls = new ArrayList<>();
    private final ScanQrCodeView view = new ScanQrCodeView() {
        @Override public void onUserScanned(User user) { calls.add("user " + user.getUuid()); }
        @Override public void onLoginResult(boolean loggedIn) { calls.add("login " + loggedIn); }
        @Override public void showError(int action, Throwable throwable) { calls.add("error " + action); }
        @Override public void setProgressVisible(int action, boolean visible) { calls.add("progress " + visible); }
    };
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the paths below are appended directly to url().
        server = RestServer.start(0);
        AppPrefs prefs = new AppPrefs(ApplicationProvider.getApplicationContext(), new Gson());
        // The presenter is expected to read this token and base address from prefs for its
        // requests.
        prefs.saveAuthToken("token-ana", "Bearer");
        prefs.setRestServer(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginCodeSignsInOnlyWhereTheServerAcceptsTheSession() throws InterruptedException {
        QrScanPresenter presenter = new QrScanPresenter(view);
        // The test expects the stub to accept this path as a live session and to refuse
        // web/qr-login/used, so the same call yields login true and then login false.
        presenter.loginWithQrCode(server.url() + "notification");
        awaitCalls(3);
        assertEquals(List.of("progress true", "login true", "progress false"), calls);

        calls.clear();
        presenter.loginWithQrCode(server.url() + "web/qr-login/used");
        awaitCalls(3);
        assertEquals(List.of("progress true", "login false", "progress false"), calls);
    }

    @Test
    public void userCodeFindsTheUserItNames() throws InterruptedException {
        new QrScanPresenter(view).loadUser("user-ana");
        awaitCalls(3);
        assertEquals(List.of("progress true", "user user-ana", "progress false"), calls);
    }

    private void awaitCalls(int count) throws InterruptedException {
        // Makes no assertion: it only waits, up to 500 rounds of 10 ms, and leaves the check to
        // the following assertEquals, which then shows the whole log.
        for (int i = 0; i < 500 && calls.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
