/*
 * A static helper that reads the JVM's default locale; its private constructor keeps it from being
 * instantiated.
 */
package app.util;

import java.util.Locale;

/**
 * The device's locale settings.
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** The language code of the device's default locale, e.g. "en". */
    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
