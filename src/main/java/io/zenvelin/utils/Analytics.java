/*
 * Sends analytics through one Amplitude client kept in static fields, so any class can send events
 * and user properties without holding a reference. init must run first: it builds the client with
 * configureTracker's settings, sets the device id from the SessionNameResolver and stores the
 * AppPrefs. Later event calls read those AppPrefs to attach a hashed profile id and the selected
 * organization. logEvent feeds logEventWithProperties, which catches and prints any exception,
 * while logProperty and identifyUser send Identify payloads without catching.
 */
package io.zenvelin.utils;

import android.app.Application;
import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import com.amplitude.android.Amplitude;
import com.amplitude.android.Configuration;
import com.amplitude.core.events.Identify;

import app.prefs.AppPrefs;
import app.session.SessionNameResolver;
import kotlin.Unit;

@SuppressWarnings("FieldCanBeLocal")
public class Analytics {
    static AppPrefs session;
    /**
     * Property-name constants for callers; none of them is read inside this class.
     */
    public static String countryKey = "country";
    public static String superpowerKey = "superpower";
    public static String designationKey = "designation";
    public static String departmentKey = "department";
    public static String transcriptionLangKey = "transcription_lang";
    public static String fullNameKey = "full_name";
    public static String messagesSentKey = "messages_sent";
    public static String  autosuggestionsUsedKey = "autosuggestions_used";
    public static String organizationsClientSideKey = "organizations_client_side";
    public static String associationsClientSideKey = "associations_client_side";
    public static String organizationKeyName = "organization_key";

    private static Amplitude tracker;
    private static Identify event  ;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms (30 minutes), used as the minimum gap between sessions.
     */
    private static int sessionTimeoutMs = 30 * 60 * 1000;

    /**
     * Returns the client's current session id, or 0 before init has created the client.
     */
    public static long getSessionTime() {
        if (tracker != null) {
            return tracker.getSessionId();
        }
        return 0L;
    }

    public static void trackEvent(Identify eventPayload){
    }

    public static void init(
        Application context,
        Context fireBaseContext,
        String clientId, SessionNameResolver sessionNameResolver, AppPrefs appPrefs) {
        tracker = new Amplitude(clientId,
            context.getApplicationContext(),
            Analytics::configureTracker);

        tracker.setDeviceId(sessionNameResolver.resolveName());
        Analytics.session = appPrefs;
    }

    /**
     * Turns off automatic session events and flushes as soon as one event is queued or every 1000
     * ms. Identify calls are batched over 300000 ms (5 minutes). It returns Unit.INSTANCE so the
     * method reference fits the Kotlin function type the Amplitude constructor takes.
     */
    private static Unit configureTracker(Configuration trackerConfig) {
        trackerConfig.setTrackingSessionEvents(false);
        trackerConfig.setFlushQueueSize(1);
        trackerConfig.setFlushIntervalMillis(1000);
        trackerConfig.setIdentifyBatchIntervalMillis(300000);
        trackerConfig.setMinTimeBetweenSessionsMillis(sessionTimeoutMs);
        return Unit.INSTANCE;
    }

    /**
     * Hex-encodes the SHA-256 digest of the input, so 32 bytes become 64 lowercase characters; a
     * byte of -1 is written as "ff" because %02x treats a Byte as unsigned. Null input or a
     * missing algorithm gives null.
     */
    private static String profileId(String authToken) {
        if (authToken == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(authToken.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static void logEvent(String eventTitle) {
        try {
            HashMap map = new HashMap();
            map.put("event_type", eventTitle);
            if (session != null && session.readProfile() != null)
                map.put("profile_uid", profileId(session.getProfileUuid()));
            if (session != null && session.readProfile() != null)
                map.put("organization_key", session.getSelectedOrg());
            logEventWithProperties(eventTitle, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes event_type into the caller's map, creating the map if it is null, then tracks it.
     * Once a profile is stored it also adds profile_uid and organization_key. Before init the
     * client is null and the call throws, which the catch only prints.
     */
    public static void logEventWithProperties(String eventTitle, Map data) {
        try {
            if (data == null) data = new HashMap();
            data.put("event_type", eventTitle);
            if (session != null && session.readProfile() != null) {
                data.put("profile_uid", profileId(session.getProfileUuid()));
            }
            if (session != null && session.readProfile() != null) {
                data.put("organization_key", session.getSelectedOrg());
            }
            tracker.track(eventTitle, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logProperties(HashMap<String, Object> properties) {
    }

    /**
     * Each call builds a fresh Identify in the shared event field holding one key; before init
     * this throws NullPointerException.
     */
    public static void logProperty(String key, String value) {
            event = new Identify();
            event.set(key, value);
            tracker.identify(event);

    }
    /**
     * Sets the user id to email and replaces the device id set in init with userName, then sends
     * every non-null entry of data as one Identify.
     */
    public static void identifyUser(HashMap<String, Object> data, String email, String userName) {
        tracker.setUserId(email);
        tracker.setDeviceId(userName);

        event = new Identify();
        for (Map.Entry<String, Object> stringObjectEntry : data.entrySet()) {
            if (stringObjectEntry != null) {
                event.set(stringObjectEntry.getKey(), stringObjectEntry.getValue());
            }
        }
        tracker.identify(event);

    }
}
