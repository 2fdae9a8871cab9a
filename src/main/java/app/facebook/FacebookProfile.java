package app.facebook;

/**
 * The Facebook profile that AppPrefs stores as JSON; no caller reads or fills a field of it.
 */
public class FacebookProfile {
}
