/*
 * Launches ContactSearchActivity against a local RestServer with a saved bearer token and types
 * searches into its input. A match must show the result header, and a miss must show the not-found
 * text. Server answers come back asynchronously, so the search and await helpers poll while idling
 * the main looper.
 */
package contact.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPrefs;
import io.zenvelin.R;
import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
public class ContactSearchActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = RestServer.start(0);
        AppPrefs prefs = new AppPrefs(app, new Gson());
        prefs.setRestServer(server.url());
        prefs.saveAuthToken("tok-demo", "Bearer");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchShowsTheMatchingAccountOrSaysNotFound() throws Exception {
        ContactSearchActivity activity = Robolectric.buildActivity(ContactSearchActivity.class,
                ContactSearchActivity.createIntent(app)).setup().get();
        // header_layout holds the found account; its visibility is the signal that a search
        // matched.
        View result = activity.findViewById(R.id.header_layout);

        search(activity, "ana.lim@clinic.example");
        await(() -> result.getVisibility() == View.VISIBLE);

        search(activity, "nobody@clinic.example");
        TextView notFound = activity.findViewById(R.id.summary_title);
        // The expected text is the userNotFound string formatted with the searched address.
        // contentEquals is used because getText returns a CharSequence, not a String.
        await(() -> activity.getString(R.string.userNotFound, "nobody@clinic.example").contentEquals(notFound.getText()));
        // After the miss, the header shown for the earlier match is hidden again.
        assertEquals(View.GONE, result.getVisibility());
    }

    /**
     * Waits until summary_detail echoes the typed text before sending the search action, so the
     * action fires only after the activity has handled the text change.
     */
    private static void search(ContactSearchActivity activity, String text) throws InterruptedException {
        EditText input = activity.findViewById(R.id.searchInput);
        input.setText(text);
        TextView prompt = activity.findViewById(R.id.summary_detail);
        await(() -> prompt.getText().toString().contains(text));
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1500 rounds of 10 ms, about 15 seconds, idling the main looper each round. The
        // final assert fails the test if the condition never became true.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
