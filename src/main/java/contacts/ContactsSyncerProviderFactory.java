/*
 * Turns two input providers into one whose get() reads both inputs afresh and builds a new
 * ContactsSyncerProvider from them on each call.
 */
package contacts;

import android.content.Context;

import app.prefs.AppPrefs;
import javax.inject.Provider;

/**
 * Unscoped: each get() makes a new ContactsSyncerProvider.
 */
public final class ContactsSyncerProviderFactory {
    public static Provider<ContactsSyncerProvider> create(Provider<Context> context, Provider<AppPrefs> prefs) {
        return () -> new ContactsSyncerProvider(context.get(), prefs.get());
    }
}
