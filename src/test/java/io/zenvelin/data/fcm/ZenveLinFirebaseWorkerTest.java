/*
 * Runs ZenveLinFirebaseWorker through TestWorkerBuilder with the token as input data. It then
 * checks the stored token and the device registration against a local GraphqlServer.
 */
package io.zenvelin.data.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.Gson;

import app.prefs.AppPrefs;
import stubserver.GraphqlServer;

@RunWith(RobolectricTestRunner.class)
public class ZenveLinFirebaseWorkerTest {
    private GraphqlServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * doWork is called directly and returns the worker's Result to the test.
     */
    private ListenableWorker.Result run(Context context, String token) {
        return TestWorkerBuilder.from(context, ZenveLinFirebaseWorker.class, Executors.newSingleThreadExecutor())
                .setInputData(new Data.Builder().putString("token", token).build())
                .build()
                .doWork();
    }

    @Test
    public void aNewTokenIsStoredAndRegisteredForTheDeviceWithTheServer() throws Exception {
        server = GraphqlServer.start(0);
        Context context = ApplicationProvider.getApplicationContext();
        AppPrefs prefs = new AppPrefs(context, new Gson());
        prefs.setSelectedServer(server.url());

        assertEquals(ListenableWorker.Result.success(), run(context, "token-1"));
        assertEquals("token-1", prefs.getFcmRegistrationId());
        // With no device uuid saved yet, the device uid reads as the text "null".
        assertEquals("null", prefs.getDeviceUid());

        // An older token and a saved device id set up the second run, whose new token must lead to
        // a registered device.
        prefs.setFcmRegistrationId("old");
        prefs.putDeviceUuidForOrg("device-1", false);
        run(context, "token-2");
        // Registration completes asynchronously, so this polls up to 100 times at 50 ms until the
        // uid changes from "null".
        for (int i = 0; i < 100 && prefs.getDeviceUid().equals("null"); i++) {
            Thread.sleep(50);
        }
        assertTrue(prefs.getDeviceUid().startsWith("dev"));
        assertEquals("token-2", prefs.getFcmRegistrationId());
    }
}
