/*
 * Copies the attribute map into a new HashMap<String, Object> and passes it to
 * Analytics.identifyUser, along with the user id and a null third argument.
 */
package tracking;

import java.util.HashMap;
import java.util.Map;

import io.zenvelin.utils.Analytics;

/**
 * Identifies the user to the analytics tool (Analytics) by uuid, with the given user attributes.
 */
public final class Tracker {

    private Tracker() {
    }

    public static void identify(String userId, Map<String, ?> attributes) {
        Analytics.identifyUser(new HashMap<String, Object>(attributes), userId, null);
    }
}
