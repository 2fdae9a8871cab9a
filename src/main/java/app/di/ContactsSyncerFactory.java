/*
 * Each get() wraps the ContactsSyncerProvider returned by source in a new ContactsSyncer, so each
 * caller gets its own syncer over it.
 */
package app.di;

import android.content.Context;

import app.prefs.AppPrefs;
import contacts.ContactsSyncer;
import contacts.ContactsSyncerProvider;
import javax.inject.Provider;

/**
 * Supplies a ContactsSyncer from the unscoped ContactsSyncerProvider.
 */
public final class ContactsSyncerFactory {
    public static Provider<ContactsSyncer> create(AppModule module, Provider<Context> context,
            Provider<AppPrefs> prefs, Provider<ContactsSyncerProvider> source) {
        return () -> new ContactsSyncer(source.get());
    }
}
