/*
 * Drives the onboarding sign-up screen against a local GraphQL server. AppPrefs uses the app
 * module's Gson, so stored profile data is read back the way the app writes it. The screen first
 * saves the profile, its favourite commands and a session for each organisation. The test then
 * waits for all of these to reach the preferences before reading them. It then picks the second
 * profile in the list and continues, which switches the selected organisation, and taps the action
 * button to bring up the overlay.
 */
package io.zenvelin.presentation.login.collectinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.analytics.AnalyticsTracker;
import app.di.AppModule;
import app.prefs.AppPrefs;
import io.zenvelin.R;
import stubserver.GraphqlServer;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    private GraphqlServer server;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        server = GraphqlServer.start(0);
        prefs = new AppPrefs(ApplicationProvider.getApplicationContext(), new AppModule(ApplicationProvider.getApplicationContext()).provideGson());
        prefs.setSelectedServer(server.url());
        // The splash screen starts analytics before any sign-up.
        AnalyticsTracker.init(ApplicationProvider.getApplicationContext(), ApplicationProvider.getApplicationContext(), prefs);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signupKeepsTheProfilesThenThePickedOneAndItsFavourites() throws Exception {
        // The intent asks for onboarding and passes the name in upper case.
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class, SignupActivity.createOnboardingIntent(
                ApplicationProvider.getApplicationContext(), true, "ADA LEE")).setup().get();
        app.databinding.SignupBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The profile and favourites arrive asynchronously, so the test polls the preferences
        // until the first name and a handbook.pdf favourite are both there.
        await(() -> prefs.readProfile() != null && "Ada".equals(prefs.readProfile().getFirstName())
                && prefs.getFavCommands().stream().anyMatch(f -> f.fileUrl.endsWith("/files/handbook.pdf")));
        // The name passed as "ADA LEE" is shown in title case.
        assertEquals("Ada Lee", binding.bodyText.getText().toString());
        assertEquals("demo", prefs.getSelectedOrg());
        // Besides the selected organisation demo, a key for north is stored too, which is why the
        // picker has two profiles.
        assertEquals("tok-north", prefs.getAuthKey("north"));

        // Both organisations have a session, so the picker asks which profile to go on with.
        RecyclerView profiles = activity.findViewById(R.id.profileList);
        // Without an explicit measure and layout the RecyclerView creates no child rows, and
        // getChildAt would return null.
        profiles.measure(0, 0);
        profiles.layout(0, 0, 1000, 1000);
        // Child 1 is the second row, the north profile.
        profiles.getChildAt(1).performClick();
        activity.findViewById(R.id.continueButton).performClick();
        assertEquals("north", prefs.getSelectedOrg());
        // After continuing, the organisation switches to north and the image frame is hidden.
        assertEquals(View.GONE, binding.imageFrame.getVisibility());

        binding.actionButton.performClick();
        // The overlay appears asynchronously after the action tap, so the test ends by waiting for
        // it.
        await(() -> binding.overlayLayout.getVisibility() == View.VISIBLE);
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
