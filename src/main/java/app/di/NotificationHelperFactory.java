/*
 * Each get() constructs a new NotificationHelper around the AppPrefs that the prefs provider
 * returns at that moment.
 */
package app.di;

import app.prefs.AppPrefs;
import io.zenvelin.data.fcm.NotificationHelper;
import javax.inject.Provider;

/**
 * Supplies the notification helper on the shared AppPrefs.
 */
public final class NotificationHelperFactory {
    public static Provider<NotificationHelper> create(AppModule module, Provider<AppPrefs> prefs) {
        return () -> new NotificationHelper(prefs.get());
    }
}
