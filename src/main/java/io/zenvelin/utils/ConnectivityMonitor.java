/*
 * Tracks whether the device has an active network and tells a listener only when that answer
 * changes. register() stores the current state and subscribes a non-exported receiver to
 * CONNECTIVITY_ACTION broadcasts. Each broadcast re-queries ConnectivityManager and calls the
 * listener when the result differs from the stored flag. The constructor and register() assert
 * they run on the main thread.
 */
package io.zenvelin.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import app.util.ThreadUtils;

public final class ConnectivityMonitor {
    private final Context context;
    private final ConnectivityListener listener;
    /**
     * Last state recorded by register() or by the receiver, compared with each fresh query so
     * broadcasts that leave the state unchanged stay silent.
     */
    private boolean connected;

    /**
     * Receiver registered for connectivity broadcasts; it tells the listener when the state
     * changes.
     */
    private final BroadcastReceiver receiver =
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final boolean now = isConnected();
                if (now != connected) {
                    connected = now;
                    listener.onConnectivityChanged(now);
                }
            }
        };
    /**
     * Set only after registration succeeds, so a failed attempt can be retried by calling
     * register() again, while a second call after success returns at once.
     */
    private boolean registered;

    /**
     * Listener handed to the monitor by its owner.
     */
    public interface ConnectivityListener {
        default void onConnectivityChanged(boolean connected) {
        }
    }

    public ConnectivityMonitor(Context context, ConnectivityListener listener) {
        ThreadUtils.assertMainThread();

        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            // A missing service and a runtime failure both report connected, so an unknown state
            // is treated as online.
            return true;
        }
        return true;
    }

    public void register() {
        ThreadUtils.assertMainThread();
        if (registered) {
            return;
        }

        connected = isConnected();
        try {
            // Any exception here is printed and leaves registered false, so no receiver is
            // recorded as active.
            ContextCompat.registerReceiver(context, receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
            registered = true;
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
