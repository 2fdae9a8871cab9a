/*
 * Drives the institution search and list screens under Robolectric against a local RestServer.
 * Search shows the server's institutions and returns the tapped one as the activity result. The
 * list adds a returned pick only once and hands it back on back press. Deleting a row through the
 * long-press dialog takes effect only on confirm. setUp points AppPrefs at the server, with a
 * token and an empty institution list, before any activity is built. Work that completes later is
 * waited for with await, which also drains the main looper.
 */
package app.institution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.analytics.AnalyticsTracker;
import app.di.AppModule;
import app.prefs.AppPrefs;
import io.zenvelin.R;
import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.data.domain.Institution;
import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
public class InstitutionScreensTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, and the resulting address is stored as the REST server.
        server = RestServer.start(0);
        // The Gson from AppModule is used to save and parse the profile.
        Gson gson = new AppModule(app).provideGson();
        AppPrefs prefs = new AppPrefs(app, gson);
        prefs.setRestServer(server.url());
        prefs.saveAuthToken("tok-demo", "Bearer");
        // Every test starts with a profile whose institution list is empty, so the list screen
        // begins with no rows.
        prefs.saveProfile(gson.fromJson("{\"institutions\": []}", Profile.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchListsTheServersInstitutionsByNameAndReturnsThePick() throws Exception {
        InstitutionSearchActivity activity = Robolectric.buildActivity(InstitutionSearchActivity.class,
                InstitutionSearchActivity.newIntent(app, false)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Rows arrive after the server responds, so await polls until the two institutions are in
        // the adapter.
        await(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying the list out in a 1000 by 2000 area makes it create row views.
        // Without this, getChildAt(0) has no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // Tapping the first row must finish the screen with RESULT_OK and put the picked
        // institution in the institution_details extra.
        list.getChildAt(0).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Institution picked = shadowOf(activity).getResultIntent().getParcelableExtra("institution_details");
        assertEquals("Hillcrest Polyclinic", picked.getName());
    }

    @Test
    public void listAddsThePickOnceAndHandsItBack() {
        ActivityController<InstitutionListActivity> controller = Robolectric.buildActivity(InstitutionListActivity.class,
                InstitutionListActivity.newIntent(app, false, "institution")).setup();
        InstitutionListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // The add button starts the search screen, and its intent is taken so that results can be
        // delivered against it.
        activity.findViewById(R.id.button).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        Intent picked = new Intent().putExtra("institution_details", new Institution("inst-riverside", "Riverside General Hospital"));
        // The same pick is delivered twice to show that a duplicate is not added a second time.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, picked);
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, picked);

        assertEquals(1, list.getAdapter().getItemCount());
        // Back press hands the list back with RESULT_OK.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aConfirmedDeleteTakesTheRowOffAtOnceAndCancelKeepsIt() throws Exception {
        InstitutionListActivity activity = Robolectric.buildActivity(InstitutionListActivity.class,
                InstitutionListActivity.newIntent(app, false, "institution")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A separate AppPrefs over the same storage reads what the screen saves.
        AppPrefs prefs = new AppPrefs(app, new AppModule(app).provideGson());
        // AnalyticsTracker is initialised with these prefs before any row is added or deleted.
        AnalyticsTracker.init(app, app, prefs);
        // Each pick goes through the add button, the started search intent and a returned result.
        // The loop then waits until the stored profile holds that pick before adding the next, so
        // two rows exist in a known order.
        for (Institution pick : List.of(new Institution("inst-hillcrest", "Hillcrest Polyclinic"),
                new Institution("inst-riverside", "Riverside General Hospital"))) {
            activity.findViewById(R.id.button).performClick();
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("institution_details", pick));
            await(() -> prefs.getProfile().getInstitutions().stream().anyMatch(stored -> stored.getName().equals(pick.getName())));
        }

        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // A long press opens the confirm dialog. The negative button cancels it, and after the
        // looper is idled both rows remain.
        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        // Confirming removes the first row from the adapter at once. The stored profile is then
        // awaited until it also holds a single institution.
        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        await(() -> prefs.getProfile().getInstitutions().size() == 1);
        // The remaining institution is the second pick.
        assertEquals("Riverside General Hospital", prefs.getProfile().getInstitutions().get(0).getName());
    }

    /**
     * Polls up to 1500 times, sleeping 10 ms and idling the main looper each time, which is about
     * 15 seconds at most. The condition is checked once more after the loop, and the test fails if
     * it still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
