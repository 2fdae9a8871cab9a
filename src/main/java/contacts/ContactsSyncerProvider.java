/*
 * Holds an Android Context and the AppPrefs in final package-private fields, set once by the
 * constructor.
 */
package contacts;

import android.content.Context;

import app.prefs.AppPrefs;

/**
 * What a ContactsSyncer is made from: the app context and the stored preferences. The component
 * makes a new one for each syncer it builds.
 */
public final class ContactsSyncerProvider {
    final Context context;
    final AppPrefs prefs;

    public ContactsSyncerProvider(Context context, AppPrefs prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
