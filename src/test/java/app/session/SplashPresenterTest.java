/*
 * Drives SplashPresenter against a local RestServer and records each callback as a string in
 * calls, so a test can assert on both the order and the values reported. setUp points AppPrefs at
 * the server's URL before any presenter exists, since the presenter's requests go wherever the
 * preferences say. Results arrive asynchronously and reach the view only when the main looper
 * runs. The tests idle that looper by hand, either once or inside the awaitCall polling loop.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPrefs;
import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {
    /**
     * Callbacks in the order they arrived. For example, "state true true" means onboarding is done
     * and the lock is required, and a failure appears as "failed " followed by the exception
     * message.
     */
    private final List<String> calls = new ArrayList<>();
    private final RequestCallback view = new RequestCallback() {
        @Override
        public void onStateChanged(boolean onboardingCompleted, boolean isLocked) {
            calls.add("state " + onboardingCompleted + " " + isLocked);
        }

        @Override
        public void onCompleted() {
            calls.add("completed");
        }

        @Override
        public void onFailed(Throwable throwable) {
            calls.add("failed " + throwable.getMessage());
        }
    };
    private Application app;
    private AppPrefs prefs;
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        prefs = new AppPrefs(app, new Gson());
        // Port 0 lets the server take any free port; url() then gives the address the preferences
        // must use.
        server = RestServer.start(0);
        prefs.setRestServer(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startStateIsReportedAfterTheInstallGetsItsSessionId() {
        prefs.setOnboardingCompleted(true);
        prefs.setBiometricAuthRequired(true);
        new SplashPresenter(view).fetchConfig();
        // Nothing is reported synchronously: the state callback waits for the install's session id
        // request to finish.
        assertTrue(calls.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("state true true"), calls);
        // A non-empty instance uuid shows that the install got its id before the state was
        // reported.
        assertFalse(prefs.getAppInstanceUuid().isEmpty());
    }

    @Test
    public void testModeSavesTheClientTokenOfTheSelectedOrgsProvider() throws Exception {
        prefs.setSelectedOrg("clinic");
        prefs.saveLoginProvider("clinic", "clinic-app", "clinic-secret", true);
        new SplashPresenter(view).fetchStaticToken();
        awaitCall();
        assertEquals(List.of("completed"), calls);
        String token = prefs.getAuthToken();
        assertEquals(36, token.length());

        // Saving a wrong secret for the same org makes the next token request fail.
        prefs.saveLoginProvider("clinic", "clinic-app", "wrong-secret", true);
        calls.clear();
        new SplashPresenter(view).fetchStaticToken();
        awaitCall();
        assertTrue(calls.toString(), calls.get(0).startsWith("failed"));
        // The failed request leaves the previously saved token untouched.
        assertEquals(token, prefs.getAuthToken());
    }

    @Test
    public void syncQueuesTheAutocompleteWorker() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        new SplashPresenter(view).scheduleSync();
        // The tag is the worker's full class name. Exactly one entry means scheduleSync enqueued a
        // single request.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag("io.zenvelin.utils.AutoCompleteSyncWorker").get();
        assertEquals(1, work.size());
        assertNotNull(work.get(0).getState());
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper each round so a
     * posted callback can run. It stops at the first recorded callback and never fails by itself;
     * a timeout shows up in the assertion that follows.
     */
    private void awaitCall() throws InterruptedException {
        for (int i = 0; i < 500 && calls.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
