/*
 * Exercises ARTModuleActivity and the screens it links to against local REST and GraphQL servers.
 * The first test seeds reminders and form fields in AppPrefs, sets the second reminder through a
 * picker dialog, and edits the NRIC in EditIdActivity, passing that activity's result back by
 * hand. The second starts PusherChatActivity, picks an organisation in the profile switcher, and
 * follows the ART and temperature menu entries into InAppBrowserActivity to see which URL its
 * WebView loads. The helpers shown, loadedUrl and await search the view tree, open a browser page,
 * and poll while advancing the main looper's clock.
 */
package io.zenvelin.presentation.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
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
import app.databinding.SettingsPanelBinding;
import app.di.AppModule;
import app.prefs.AppPrefs;
import app.resources.ResourceIds;
import io.zenvelin.R;
import io.zenvelin.core.data.ARTReminder;
import io.zenvelin.presentation.browser.InAppBrowserActivity;
import io.zenvelin.presentation.chats.PusherChatActivity;
import io.zenvelin.presentation.reminder.EditIdActivity;
import io.zenvelin.presentation.reminder.TemperatureModuleActivity;
import stubserver.GraphqlServer;
import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
public class ARTModuleActivityTest {
    private RestServer server;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        server = RestServer.start(0);
        // Uses the Gson provided by AppModule, so stored values use the same serialisation as in
        // the app.
        prefs = new AppPrefs(ApplicationProvider.getApplicationContext(), new AppModule(ApplicationProvider.getApplicationContext()).provideGson());
        prefs.setRestServer(server.url());
        // Analytics is initialised with these preferences before any activity is built.
        AnalyticsTracker.init(ApplicationProvider.getApplicationContext(), ApplicationProvider.getApplicationContext(), prefs);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void formShowsStoredRemindersSetsTheSecondAndKeepsTheEnteredNric() {
        // The list is wrapped in an ArrayList so the preferences receive a mutable list.
        prefs.setArtFormFields(new ArrayList<>(List.of("NRIC", "Name")));
        prefs.saveFirstArtReminder(new Gson(), new ARTReminder("Monday", "09:05"));
        prefs.setFirstName("Ada");
        // Sign-up stores the profile's settings, which a reminder is sent along with.
        prefs.setSettings("{\"notifications\":{\"deactivated\":[]}}");
        ARTModuleActivity activity = Robolectric.buildActivity(ARTModuleActivity.class).setup().get();
        // getBinding on the first child of the content view returns the data binding the activity
        // inflated.
        SettingsPanelBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The stored first reminder is shown as its day and time and its toggle is on. The empty
        // second slot shows the placeholder "Reminder 2".
        assertEquals("Monday 09:05", binding.summary.getText().toString());
        assertTrue(binding.toggleOne.isChecked());
        assertEquals("Reminder 2", binding.detail.getText().toString());
        assertEquals("Ada", binding.nameValue.getText().toString());
        assertEquals(android.view.View.GONE, binding.panelOne.getVisibility());

        // rowFour opens the day and time picker. Selecting spinner position 2 and confirming
        // stores the second reminder.
        binding.rowFour.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) picker.findViewById(ResourceIds.daySpinner)).setSelection(2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ARTReminder second = prefs.getSecondArtReminder(new Gson());
        // The time must be two digits, a colon and two digits. The row shows the day and the time
        // joined by a space.
        assertTrue(second.time.matches("\\d\\d:\\d\\d"));
        assertEquals(second.day + " " + second.time, binding.detail.getText().toString());
        assertTrue(binding.toggleTwo.isChecked());

        // panelTwo asks for confirmation; confirming starts EditIdActivity for a result.
        binding.panelTwo.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        EditIdActivity editId = Robolectric.buildActivity(EditIdActivity.class, edit).setup().get();
        ((EditText) editId.findViewById(R.id.nricInput)).setText("S1234567D");
        editId.findViewById(R.id.saveButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editId).getResultCode());
        // The two activities run under separate controllers, so the result is handed back to the
        // form by hand; only then does the form show the entered NRIC.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, null);
        assertEquals("S1234567D", binding.valueThree.getText().toString());
    }

    @Test
    public void theChatsArtAndTemperatureModulesOpenTheServersPagesInTheBrowser() throws Exception {
        GraphqlServer graphql = GraphqlServer.start(0);
        prefs.setSelectedServer(graphql.url());
        prefs.saveAuthToken("tok-demo", "Bearer");
        prefs.putDeviceUuidForOrg("device-1", true);
        prefs.setSelectedOrg("demo");
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext());
        // setup() takes the chat through create, start, resume and becoming visible.
        ActivityController<PusherChatActivity> chat = Robolectric.buildActivity(PusherChatActivity.class).setup();
        try {
            // The chat is drawn, as on a device, so a view change off the main thread is refused.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Reminders opens the profile switcher; picking an organisation loads its modules.
            shadowOf(chat.get()).clickMenuItem(R.id.nav_remindme);
            await(() -> shown(chat.get().getWindow().getDecorView(), "North Clinic") != null);
            View row = shown(chat.get().getWindow().getDecorView(), "North Clinic");
            // The matching text view may not handle clicks itself, so the loop climbs to the
            // nearest clickable ancestor, which is the row that performs the pick.
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            row.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Picking the organisation leads to a saved ART form URL; the test waits for it before
            // checking the menu.
            await(() -> prefs.getArtFormUrl() != null);
            Menu menu = ((Toolbar) chat.get().findViewById(R.id.toolbar)).getMenu();
            // Preparing the menu again applies the visibility of the items for the loaded modules.
            chat.get().onPrepareOptionsMenu(menu);
            assertTrue(menu.findItem(R.id.nav_art).isVisible() && menu.findItem(R.id.nav_player_settings).isVisible());
            // Form pages are served from the same server with /forms/ in place of /gql/. For
            // example, a URL ending in /gql/ gives one ending in /forms/art.html.
            String pages = graphql.url().replace("/gql/", "/forms/");

            shadowOf(chat.get()).clickMenuItem(R.id.nav_art);
            ARTModuleActivity art = Robolectric.buildActivity(ARTModuleActivity.class, shadowOf(chat.get()).getNextStartedActivity()).setup().get();
            art.findViewById(R.id.resIdActionButton).performClick();
            assertEquals(pages + "art.html", loadedUrl(shadowOf(art).getNextStartedActivity()));

            shadowOf(chat.get()).clickMenuItem(R.id.nav_player_settings);
            Activity temperature = Robolectric.buildActivity(TemperatureModuleActivity.class, shadowOf(chat.get()).getNextStartedActivity()).setup().get();
            assertEquals(pages + "temperature.html", loadedUrl(shadowOf(temperature).getNextStartedActivity()));
        } finally {
            // The chat controller is driven to destroyed and the server stopped in finally, even
            // when an assertion fails.
            chat.pause().stop().destroy();
            graphql.stop();
        }
    }

    /**
     * Depth-first search that visits children from last to first and returns the first shown
     * TextView whose text equals text exactly, or null. isShown requires the view and all its
     * ancestors to be visible and attached.
     */
    private static View shown(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Builds the browser activity from the started intent and waits until its WebView reports a
     * loaded URL.
     */
    private static String loadedUrl(Intent page) throws InterruptedException {
        WebView webView = Robolectric.buildActivity(InAppBrowserActivity.class, page).setup().get().findViewById(R.id.resIdWebView);
        await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        return shadowOf(webView).getLastLoadedUrl();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The main looper's clock moves on with real time, so the screens' frames run as on a device.
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }
}
