/*
 * Writes the preferences straight into the data source's session field; a later call replaces
 * whatever an earlier one set.
 */
package datasource;

import app.prefs.AppPrefs;
import app.remote.datasource.RemoteMessageDataSource;

/** Sets the fields that RemoteMessageDataSource takes from the graph: the preferences, in its session. */
public final class RemoteMessageDataSourceInjector {
    public static void injectAppPrefs(RemoteMessageDataSource instance, AppPrefs appPrefs) {
        instance.session = appPrefs;
    }
}
