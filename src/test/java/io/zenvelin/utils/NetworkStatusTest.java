/*
 * Checks NetworkStatus, which reacts to connectivity broadcasts and tells observers only when the
 * connected state changes. The first broadcast finds the default network still connected, so
 * nothing is emitted. Once the shadow manager reports a disconnected Wi-Fi network, the next
 * broadcast emits false and isConnected agrees.
 */
package io.zenvelin.utils;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkStatusTest {
    @Test
    public void observersHearWhenTheNetworkGoesAwayAndNotOfBroadcastsThatChangeNothing() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkStatus status = new NetworkStatus(context);
        TestObserver<Boolean> changes = status.observe().test();

        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcast receivers run on the main looper, so it is drained before each assertion.
        shadowOf(Looper.getMainLooper()).idle();
        changes.assertNoValues();

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Changing the shadow's active network sends no broadcast by itself; the explicit
        // sendBroadcast that follows is what makes NetworkStatus look again.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        changes.assertValue(false);
        assertFalse(status.isConnected());
    }
}
