/*
 * Runs the notification settings screen against both a local GraphQL server and a RestServer,
 * linked so they share one profile, with the token saved up front. firstSwitch opens a fresh
 * activity, waits for rows and then lets later updates settle before laying the list out. After
 * the first switch is turned off, the test reads the profile back over GraphQL until its
 * deactivated list holds exactly that key. A second activity must then show the switch off.
 */
package io.zenvelin.presentation.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di.GqlApolloClientProvider;
import app.hospital.HospitalProfileQuery;
import app.prefs.AppPrefs;
import io.zenvelin.R;
import stubserver.GraphqlServer;
import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private GraphqlServer graphql;
    private RestServer rest;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        graphql = GraphqlServer.start(0);
        rest = RestServer.start(0);
        // Linking the servers lets the GraphQL profile reflect what the screen saves.
        rest.shareProfileWith(graphql);
        prefs = new AppPrefs(app, new Gson());
        prefs.setSelectedServer(graphql.url());
        prefs.setRestServer(rest.url());
        prefs.saveAuthToken("tok-demo", "Bearer");
        // The stored settings start with a legacy entry and no notifications section.
        prefs.setSettings("{\"legacy\": {\"sound\": true}}");
    }

    @After
    public void tearDown() {
        graphql.stop();
        rest.stop();
    }

    @Test
    public void switchedOffNotificationIsSavedAndShowsOffOnReopening() throws Exception {
        CompoundButton first = firstSwitch();
        // The row's tag is the CustomNotification whose key is expected in the saved list.
        String key = ((CustomNotification) first.getTag()).key;
        assertTrue(first.isChecked());
        first.setChecked(false);

        // The save is asynchronous, so the profile is re-read until its deactivated list equals
        // the one key.
        await(() -> List.of(key).equals(deactivated()));
        // Calling firstSwitch again builds a new activity, so the switch state comes from the
        // saved settings.
        assertFalse(firstSwitch().isChecked());
    }

    /** The first row once both the REST list and the profile's list have been shown. */
    private static CompoundButton firstSwitch() throws InterruptedException {
        NotificationSettingsActivity activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A non-empty adapter only means the first list has arrived.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The extra half second lets the profile's list replace the first one before rows are
        // read.
        settle();
        list.measure(0, 0);
        // Measuring and laying out the list is what creates its child rows.
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0).findViewById(R.id.switch_toggle);
    }

    private Object deactivated() {
        HospitalProfileQuery.HospitalProfile profile = Rx2Apollo.from(new GqlApolloClientProvider(prefs).get()
                .query(new HospitalProfileQuery())).blockingFirst().getData().hospitalProfile();
        // The value is read from settings.notifications.deactivated; it is returned untyped so it
        // can be compared with a List.
        return ((Map<?, ?>) profile.settings().get("notifications")).get("deactivated");
    }

    private static void settle() throws InterruptedException {
        // Always 50 rounds of 10 ms, about half a second, with no condition to stop early.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1500 rounds of 10 ms, about 15 seconds, running the main looper between checks.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
