/*
 * An analytics property: a String key paired with any value.
 */
package app.analytics;

import io.zenvelin.utils.Pair;

public class EventProperty extends Pair<String, Object> {

    public EventProperty(String key, Object value) {
        super(key, value);
    }
}
