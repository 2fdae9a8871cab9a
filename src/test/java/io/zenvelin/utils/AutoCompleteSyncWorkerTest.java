/*
 * Runs AutoCompleteSyncWorker through WorkManager's test builder twice: first with no server or
 * sign-in, then against a local GraphqlServer with a saved token. It then checks that the
 * suggestions it stores can be read back from AppPrefs. Saving may finish after startWork's
 * result, so the test polls the prefs while draining the main looper.
 */
package io.zenvelin.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.gson.Gson;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPrefs;
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery;
import stubserver.GraphqlServer;

@RunWith(RobolectricTestRunner.class)
public class AutoCompleteSyncWorkerTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Assigned only in the test body, so it is still null if the test stops before starting it;
     * stopServer checks for that.
     */
    private GraphqlServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private ListenableWorker.Result run() throws Exception {
        // Builds a new worker on each call and blocks on its future, so each result reflects the
        // prefs as they are at that moment.
        return TestListenableWorkerBuilder.from(context, AutoCompleteSyncWorker.class).build().startWork().get();
    }

    @Test
    public void theServersSuggestionsAreSavedByLowerCaseQueryOnlyWhenSignedIn() throws Exception {
        AppPrefs prefs = new AppPrefs(context, new Gson());
        // No server address or auth token is stored yet, so the worker is expected to fail.
        assertEquals(ListenableWorker.Result.failure(), run());

        // Port 0 lets the server take any free port; url() then gives the address the worker
        // calls.
        server = GraphqlServer.start(0);
        prefs.setSelectedServer(server.url());
        prefs.saveAuthToken("token", "Bearer");
        assertEquals(ListenableWorker.Result.success(), run());

        HashMap<String, AutoCompleteQuery.Fields> saved = null;
        // Polls up to 100 times at 50 ms, about 5 s in all, idling the main looper each round so
        // posted work can run, until the suggestions appear.
        for (int i = 0; i < 100 && saved == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            saved = prefs.getAutoComplete(new Gson()); // as the chat reads them
        }
        // The map key is the lower-cased query, while the stored query keeps its capitals; the
        // server's answer yields three entries.
        assertEquals("Visiting hours", saved.get("visiting hours").query);
        assertEquals(3, saved.size());
    }
}
