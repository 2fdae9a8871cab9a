/*
 * Walks the web sign-in flow against a local GraphQL server chosen as the selected server. The
 * skip button, once enabled, opens a login page on the server. The page is then answered by
 * delivering app-callback intents to the running activity. An unknown session leaves no token and
 * no completed onboarding. The accepted session stores the organisation and token, marks
 * onboarding done and moves on to SignupActivity.
 */
package io.zenvelin.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.prefs.AppPrefs;
import stubserver.GraphqlServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private GraphqlServer server;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        server = GraphqlServer.start(0);
        prefs = new AppPrefs(ApplicationProvider.getApplicationContext(), new Gson());
        prefs.setSelectedServer(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void webSignInKeepsTheSessionThatTheServerAccepts() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        // The button is enabled only after startup work, so the test polls before clicking.
        await(() -> activity.findViewById(io.zenvelin.R.id.skipButton).isEnabled());

        activity.findViewById(io.zenvelin.R.id.skipButton).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Uri login = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals(server.url().replace("/gql/", "/demo/login"), login.buildUpon().clearQuery().build().toString());
        assertEquals("notification-settings", login.getQueryParameter("uid"));
        // The redirect target is the same callback scheme the test delivers below.
        assertEquals("chatapp://auth/callback", login.getQueryParameter("redirectTo"));

        // newIntent hands the callback to the activity already running, as a browser return would.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("chatapp://auth/callback?session=tok-unknown")));
        // Hiding the progress view marks the end of the check for the rejected session.
        await(() -> activity.findViewById(io.zenvelin.R.id.onboardingProgress).getVisibility() == View.GONE);
        // The rejected session stores no token, so getAuthToken returns an empty string.
        assertEquals("", prefs.getAuthToken());
        assertFalse(prefs.isOnboardingCompleted());

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("chatapp://auth/callback?session=tok-demo")));
        // Only the accepted session finishes the login screen.
        await(activity::isFinishing);
        assertEquals("demo", prefs.getSelectedOrg());
        assertEquals("tok-demo", prefs.getAuthToken());
        assertTrue(prefs.isOnboardingCompleted());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("io.zenvelin.presentation.login.collectinfo.SignupActivity", next.getComponent().getClassName());
        // The next screen is opened in onboarding mode.
        assertTrue(next.getBooleanExtra("is_onboarding_req", false));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds, running the main looper between checks.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
