package io.zenvelin.utils;

import android.app.Application;
import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import m5.a_2;
import m5.b_2;
import m5.c_2;

import app.prefs.AppPrefs;
import app.session.SessionNameResolver;
import qs.w_2;

@SuppressWarnings("FieldCanBeLocal")
public class Analytics {
    static AppPrefs session;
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

    private static a_2 tracker;
    private static n5.a_2 event  ;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, i.e. 30 minutes.
     */
    private static int sessionTimeoutMs = 30 * 60 * 1000;

    public static long getSessionTime() {
        // Returns 0 before init.
        if (tracker != null) {
            return tracker.M();
        }
        return 0L;
    }

    public static void trackEvent(n5.a_2 eventPayload){
    }

    public static void init(
        Application context,
        Context fireBaseContext,
        String clientId, SessionNameResolver sessionNameResolver, AppPrefs appPrefs) {
        // The tracker is built from the application context, not the passed one.
        tracker = b_2.a(clientId,
            context.getApplicationContext(),
            Analytics::configureTracker);

        tracker.C(sessionNameResolver.resolveName());
        Analytics.session = appPrefs;
    }

    private static w_2 configureTracker(c_2 trackerConfig) {
        trackerConfig.H(false);
        trackerConfig.J(1);
        trackerConfig.K(1000);
        trackerConfig.I(300000);
        trackerConfig.L(sessionTimeoutMs);
        return w_2.a;
    }

    /**
     * Hex SHA-256 of the token: 32 bytes at two lowercase digits each gives 64 characters. A null
     * token or a missing algorithm gives null.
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
                map.put("profile_uid", profileId(session.readProfile().getAuthToken()));
            if (session != null && session.readProfile() != null)
                map.put("organization_key", session.getSelectedOrg());
            logEventWithProperties(eventTitle, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventWithProperties(String eventTitle, Map data) {
        try {
            // A null map is replaced; a passed map is changed in place, and event_type,
            // profile_uid and organization_key overwrite any keys of the same name.
            if (data == null) data = new HashMap();
            data.put("event_type", eventTitle);
            // Profile fields are added only when prefs are set and a profile exists.
            if (session != null && session.readProfile() != null) {
                data.put("profile_uid", profileId(session.readProfile().getAuthToken()));
            }
            if (session != null && session.readProfile() != null) {
                data.put("organization_key", session.getSelectedOrg());
            }
            tracker.E(eventTitle, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logProperties(HashMap<String, Object> properties) {
    }

    public static void logProperty(String key, String value) {
            event = new n5.a_2();
            event.d(key, value);
            tracker.x(event);

    }
    public static void identifyUser(HashMap<String, Object> data, String email, String userName) {
        tracker.D(email);
        tracker.C(userName);

        event = new n5.a_2();
        for (Map.Entry<String, Object> stringObjectEntry : data.entrySet()) {
            // Null entries are skipped; values are passed on as given.
            if (stringObjectEntry != null) {
                event.c(stringObjectEntry.getKey(), stringObjectEntry.getValue());
            }
        }
        tracker.x(event);

    }
}
