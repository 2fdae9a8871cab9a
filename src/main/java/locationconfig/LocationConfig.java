/*
 * Holds constants only, and the private constructor keeps it from being instantiated.
 */
package locationconfig;

/**
 * Location request settings of the institution search.
 */
public final class LocationConfig {
    /** Interval between location updates, in milliseconds. */
    public static final long UPDATE_INTERVAL = 10_000L;

    private LocationConfig() {
    }
}
