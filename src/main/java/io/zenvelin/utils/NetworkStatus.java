package io.zenvelin.utils;

import android.content.Context;

import jr.i_2;

import js.b_2;
import js.d_2;

public final class NetworkStatus {
    private final d_2<Boolean> statusSubject = b_2.<Boolean>k0().i0();
    private final ConnectivityMonitor monitor;

    public NetworkStatus(final Context context) {
        this.monitor = new ConnectivityMonitor(context, new ConnectivityRelay(this));
        this.monitor.register();
        // Seeds the status once, after register(), from a fresh connectivity query.
        this.update(this.monitor.isConnected());
    }

    private void update(boolean connected) {
        statusSubject.f(connected);
        // This passes a new query result, not the connected argument.
        this.onStatusChanged(this.isConnected());
    }

    public i_2<Boolean> observe() {
        return this.statusSubject.L(mr.a_2.a());
    }

    private void onStatusChanged(boolean connected) {
    }

    public boolean isConnected() {
        return monitor.isConnected();
    }
}
