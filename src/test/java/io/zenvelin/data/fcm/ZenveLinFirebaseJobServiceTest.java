/*
 * Starts ZenveLinFirebaseJobService under Robolectric and hands it jobs built by the job helper. A
 * new registration token must be stored, and the device must be registered with a local
 * GraphqlServer. Registration finishes on another thread, so the test polls the preferences; a
 * repeated token must change nothing.
 */
package io.zenvelin.data.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.firebase.jobdispatcher.JobParameters;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPrefs;
import stubserver.GraphqlServer;

@RunWith(RobolectricTestRunner.class)
public class ZenveLinFirebaseJobServiceTest {
    private GraphqlServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Only the tag and the extras are answered; the token travels in the "token" extra.
     */
    private static JobParameters job(String tag, String token) {
        Bundle extras = new Bundle();
        extras.putString("token", token);
        return new JobParameters() {
            @Override public String getTag() { return tag; }
            @Override public Bundle getExtras() { return extras; }
        };
    }

    @Test
    public void theTokenJobStoresTheTokenAndRegistersTheDevice() throws Exception {
        server = GraphqlServer.start(0);
        AppPrefs prefs = new AppPrefs(ApplicationProvider.getApplicationContext(), new Gson());
        prefs.setSelectedServer(server.url());
        prefs.putDeviceUuidForOrg("device-1", false);
        ZenveLinFirebaseJobService service = Robolectric.setupService(ZenveLinFirebaseJobService.class);

        // onStartJob returns true and stores the token before returning, while registration
        // continues in the background.
        assertTrue(service.onStartJob(job("update_fcm_registration_id", "token-1")));
        assertEquals("token-1", prefs.getFcmRegistrationId());
        // Up to 100 rounds of 50 ms, about 5 seconds, until the stored device uid takes a value
        // starting with "dev".
        for (int i = 0; i < 100 && !prefs.getDeviceUid().startsWith("dev"); i++) {
            Thread.sleep(50);
        }
        assertTrue(prefs.getDeviceUid().startsWith("dev"));
        // The server's device list must now hold the quoted id private-device-1.
        assertTrue(server.devices().contains("\"private-device-1\""));

        // The same token again sends nothing.
        prefs.setDeviceUid("unchanged");
        service.onStartJob(job("update_fcm_registration_id", "token-1"));
        // A fixed wait, since nothing should change; the marker value must still be in place
        // afterwards.
        Thread.sleep(200);
        assertEquals("unchanged", prefs.getDeviceUid());
    }
}
