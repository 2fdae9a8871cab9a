package app.analytics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.popup.InfoPopup;
import app.popup.InfoPopupData;
import app.popupcallbacks.InfoPopupCallback;
import app.prefs.AppPrefs;
import com.amplitude.core.events.Identify;
import app.resources.StringIds;
import app.session.SessionNameResolver;
import app.tracking.ErrorTracker;

import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.utils.Analytics;
import io.zenvelin.utils.AnalyticsEvent;

import java.util.HashMap;

/**
 * This class contains the functions that log analytics events, e.g. on clicking of a button,
 * or on sending a message, and any other interaction.
 */
public final class AnalyticsTracker {

    /**
     * Set only by init; stays null until init has run.
     */
    static AppPrefs analyticsSdk;


    /**
     * Returns the uuid of the stored profile.
     *
     * @return String profile uuid, or null
     */
    public static String currentSessionId() {
        try {
            // Any exception here, including one from a null analyticsSdk before init, is logged
            // and the id comes back null.
            if (analyticsSdk.readProfile() != null && analyticsSdk.readProfile().getUuid() != null)
                return analyticsSdk.readProfile().getUuid();
        } catch (Exception e) {
            Log.e("AnalyticsLog", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the hashmap containing the params for organization key.
     *
     * @return HashMap<String Object> Containing the organization key parameter.
     */
    private static HashMap organizationParams() {
        try {
            // Returns null before init or when no profile is stored; otherwise a single
            // organization_key entry, whose value may itself be null.
            if (analyticsSdk != null && analyticsSdk.readProfile() != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("organization_key", analyticsSdk.getSelectedOrg());
                return map;
            }
        } catch (Exception e) {
            Log.e("AnalyticsLog", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Method to initialise the analytics tool.
     *
     * @param application the application
     * @param context Context of your application or activity
     * @param appPrefs AppPrefs instance containing user preferences
     */
    public static void init(Application application, Context context, AppPrefs appPrefs) {
        // The analytics key comes from a string resource, not from code.
        String amplitudeKey = context.getResources().getString(StringIds.analyticsKeyResId);
        Analytics.init(application, context,
                amplitudeKey,
                new SessionNameResolver(appPrefs),
                appPrefs
        );
        // Must run after Analytics.init because it reads that session's start time; a time of 1234
        // is stored as "1234".
        appPrefs.setAmpSessionId(Analytics.getSessionTime() + "");
        // Assigned last, so tracking calls made before this line see a null analyticsSdk.
        analyticsSdk = appPrefs;

    }


    /**
     * Method to show the info popup.
     * @param context context in which popup is to be shown.
     */
    public static void showInfoDialog(Context context){
        InfoPopupData popupData = new InfoPopupData(
                context.getResources().getString(StringIds.infoTitleResId),
                context.getResources().getString(StringIds.infoMessageResId),
                true, true,true, new InfoPopupCallback());
        InfoPopup.INSTANCE.show(context, popupData);
    }
    /**
     * Method to track an event using the object containing information about the event
     *
     * @param event Event The Event object containing information to track
     */
    public static void trackEvent(final AnalyticsEvent event) {
        // Both Analytics and ErrorTracker get the same map. A property that throws on put is
        // logged and skipped while the rest are still sent. A repeated key keeps the last value.
        if (event.getParams() != null) {
            HashMap<String, Object> properties = new HashMap<>();
            for (EventProperty property : event.getParams()) {
                try {
                    properties.put((property).getFirst(), property.getSecond());
                } catch (Exception ex) {
                    Log.e("error prop", property.getFirst());
                    ex.printStackTrace();
                }
            }
            Analytics.logEventWithProperties(event.getName(), properties);
            ErrorTracker.INSTANCE.logEvent(event.getName(), AnalyticsTracker.currentSessionId(), properties, organizationParams(), null, null);
        } else {
            Analytics.logEvent(event.getName());
            ErrorTracker.INSTANCE.logEvent(event.getName(), AnalyticsTracker.currentSessionId(), null, organizationParams(), null, null);
        }
        // Payloads are tracked one by one after the named event, whether or not params were
        // present.
        if (event.getProperties() != null) {
            for (Identify eventPayload : event.getProperties()) {
                Analytics.trackEvent(eventPayload);
            }
        }
    }

    /**
     * Method for logging the screen where user will be navigated.
     *
     * @param eventName The name should resemble the Activity or class where navigation is taking place as a standard practice.
     */
    public static void trackScreen(String eventName) {
        // Screens go only to ErrorTracker, never to Analytics.
        ErrorTracker.INSTANCE.logEvent(eventName, AnalyticsTracker.currentSessionId(), null, organizationParams(), null, null);
    }

    /**
     * Method for logging event with event name and properties or params associated with it
     *
     * @param eventName  event name
     * @param properties properties which need to be associated with event.
     */
    public static void trackEventWithProperties(String eventName, EventProperty... properties) {
        HashMap<String, Object> eventProperties = new HashMap<>();
        try {
            for (EventProperty property : properties) {
                // Only String, Boolean and Integer values are kept, and a Boolean becomes text:
                // true is sent as "true". A Long or any other type is dropped without notice.
                if (property.getSecond() instanceof String) {
                    eventProperties.put(property.getFirst(), property.getSecond());
                } else if (property.getSecond() instanceof Boolean) {
                    eventProperties.put(property.getFirst(), (property.getSecond().toString()));
                } else if (property.getSecond() instanceof Integer) {
                    eventProperties.put(property.getFirst(), (property.getSecond()));
                }
            }
            Analytics.logEventWithProperties(eventName, eventProperties);

            ErrorTracker.INSTANCE.logEvent(eventName, AnalyticsTracker.currentSessionId(), eventProperties, organizationParams(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to flush the tracked data
     */
    public static void flush() {
        ErrorTracker.INSTANCE.flush();
    }
    /**
     * Method to identify user to the analytics tool
     *
     * @param profile User profile object having the information of the user
     * @param mqttAuthToken passed on to the analytics identify call
     * @param ampSessionId not used
     */
    public static void identifyUser(Profile profile, String mqttAuthToken, String ampSessionId) {
        // Nothing is sent unless the profile has a uuid. This reads analyticsSdk, so init must
        // have run first. ampSessionId is ignored.
        if (profile != null && profile.getUuid() != null) {
            Analytics.identifyUser(new HashMap<String, Object>() {{
                if (profile != null && profile.getUuid() != null) {
                    put(Analytics.designationKey, profile.getDesignation());
                    put(Analytics.departmentKey, profile.getDepartment());
                    put(Analytics.fullNameKey, profile.getFullName());
                    put("organization_key", analyticsSdk.getSelectedOrg());
                }
            }},
                    profile.getUuid(),
                    mqttAuthToken);
        }
    }

    /**
     * Method to set user atribute in analytics server.
     *
     * @param key   attribute key
     * @param value value of the key
     */
    public static void setUserAttribute(String key, String value) {
        // Goes only to Analytics, not to ErrorTracker.
        Analytics.logProperty(key, value);
    }

    //region Names that callers use for the members above

    public static void track(final AnalyticsEvent event) {
        trackEvent(event);
    }

    public static void logEvent(String eventName) {
        trackEvent(new AnalyticsEvent(eventName, null));
    }

    public static void trackWithProperty(String eventName, EventProperty property) {
        trackEventWithProperties(eventName, property);
    }

    /**
     * Forgets the signed-in user's preferences (at logout), so later events carry no profile or
     * organisation until init runs again.
     */
    public static void reset() {
        analyticsSdk = null;
    }

    //endregion
}
