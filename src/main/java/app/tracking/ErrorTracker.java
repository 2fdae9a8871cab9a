/*
 * A single shared instance keeps one text line per event. On flush it writes each line to the
 * Android log at info level, in arrival order, and then clears the buffer. Both methods hold the
 * instance lock, so an event logged during a flush waits and goes into the next trail.
 */
package app.tracking;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the tracked events as a trail for error reports; flush writes the trail to the log and
 * starts a new one.
 */
public final class ErrorTracker {
    public static final ErrorTracker INSTANCE = new ErrorTracker();

    private final List<String> trail = new ArrayList<>();

    private ErrorTracker() {
    }

    public synchronized void logEvent(String name, String sessionId, Map<String, Object> properties,
                                      Map<String, Object> organization, Object extra, Object user) {
        trail.add(name + " session=" + sessionId + " " + properties + " " + organization);
    }

    public synchronized void flush() {
        for (String entry : trail) {
            Log.i("ErrorTracker", entry);
        }
        trail.clear();
    }
}
