package io.zenvelin.utils;

/**
 * Forwards each connectivity change from the monitor to its NetworkStatus owner's package-private
 * update method.
 */
public final class ConnectivityRelay implements ConnectivityMonitor.ConnectivityListener {
    public final NetworkStatus owner;

    public ConnectivityRelay(final NetworkStatus status) {
        this.owner = status;
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
        owner.update(connected);
    }
}
