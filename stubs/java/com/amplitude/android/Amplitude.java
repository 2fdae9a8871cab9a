// Stand-in for the Amplitude SDK client (a recording sink): events and user properties are kept in memory
// and written to the log, never sent to Amplitude's servers.
package com.amplitude.android;

import android.content.Context;
import android.util.Log;

import com.amplitude.core.events.Identify;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Amplitude {
    private final Configuration configuration = new Configuration();
    private final long sessionId = System.currentTimeMillis();
    private final List<String> events = new ArrayList<>();
    private String deviceId;
    private String userId;

    /**
     * apiKey and context are ignored; the SDK builds its Configuration from them before applying
     * configure.
     */
    public Amplitude(String apiKey, Context context, Function1<Configuration, Unit> configure) {
        configure.invoke(configuration);
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void track(String eventType, Map<String, Object> eventProperties) {
        record(eventType + " " + eventProperties);
    }

    public void identify(Identify identify) {
        record("$identify " + identify.getProperties());
    }

    private void record(String entry) {
        events.add(entry);
        Log.d("Amplitude", "device=" + deviceId + " user=" + userId + " " + entry);
    }
}
