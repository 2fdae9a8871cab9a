package io.zenvelin.utils;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Exposes connectivity as a Boolean stream. The constructor creates and registers a monitor whose
 * relay calls update on each change, then emits the current state once. update pushes the value
 * into a subject that observe delivers on the main thread.
 */
public final class NetworkStatus {
    private final Subject<Boolean> statusSubject = PublishSubject.<Boolean>create().toSerialized();
    private final ConnectivityMonitor monitor;

    /**
     * Must run on the main thread, because the monitor's constructor and register() assert it.
     */
    public NetworkStatus(final Context context) {
        this.monitor = new ConnectivityMonitor(context, new ConnectivityRelay(this));
        this.monitor.register();
        this.update(this.monitor.isConnected());
    }

    void update(boolean connected) {
        statusSubject.onNext(connected);
        this.onStatusChanged(this.isConnected());
    }

    public Observable<Boolean> observe() {
        return this.statusSubject.observeOn(AndroidSchedulers.mainThread());
    }

    private void onStatusChanged(boolean connected) {
    }

    public boolean isConnected() {
        return monitor.isConnected();
    }
}
