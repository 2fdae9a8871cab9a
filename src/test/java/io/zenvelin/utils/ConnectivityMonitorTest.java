/*
 * Checks that ConnectivityMonitor.isConnected follows the ConnectivityManager's current active
 * network after the monitor has been built.
 */
package io.zenvelin.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityMonitorTest {
    @Test
    public void followsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // An anonymous listener with no overrides compiles, so its callbacks have defaults; they
        // are not checked here.
        ConnectivityMonitor monitor = new ConnectivityMonitor(context, new ConnectivityMonitor.ConnectivityListener() { });
        // Robolectric's default active network is connected, so a new monitor reports true.
        assertTrue(monitor.isConnected());

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No broadcast is sent after the network info is swapped, so the false result shows that
        // isConnected asks the manager again on each call.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(monitor.isConnected());
    }
}
