/*
 * Checks that AnalyticsTracker, once initialised, logs a tracked event with its String, int and
 * boolean properties written as key=value text. It also checks that the property with a long value
 * is left out of the logged event.
 */
package app.analytics;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTrackerTest {
    @Test
    public void eventPropertiesKeepTextNumbersAndFlagsAsText() {
        Application app = ApplicationProvider.getApplicationContext();
        // init comes first; it receives the Application in both context slots and a new AppPrefs
        // backed by Gson.
        AnalyticsTracker.init(app, app, new AppPrefs(app, new Gson()));

        AnalyticsTracker.trackEventWithProperties("Opened",
                new EventProperty("screen", "chat"), new EventProperty("count", 3),
                new EventProperty("first", true), new EventProperty("size", 5L));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Amplitude");
        // Only the newest log entry under the Amplitude tag is read, which is the one written for
        // the Opened event.
        String sent = logs.get(logs.size() - 1).msg;
        assertTrue(sent, sent.contains("Opened {"));
        assertTrue(sent, sent.contains("screen=chat") && sent.contains("count=3") && sent.contains("first=true"));
        // size was passed as 5L. The test expects it to be missing, so a Long value is expected to
        // be dropped while the other three types are kept.
        assertTrue(sent, sent.contains("event_type=Opened") && !sent.contains("size"));
    }
}
