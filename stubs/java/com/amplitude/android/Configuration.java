// Stand-in for the Amplitude SDK's Configuration: the settings the app makes, kept as given.
package com.amplitude.android;

/**
 * Takes no arguments here; the SDK's Configuration takes an API key and Android context.
 */
public class Configuration {
    boolean trackingSessionEvents = true;
    int flushQueueSize;
    int flushIntervalMillis;
    int identifyBatchIntervalMillis;
    long minTimeBetweenSessionsMillis;

    public void setTrackingSessionEvents(boolean trackingSessionEvents) {
        this.trackingSessionEvents = trackingSessionEvents;
    }

    public void setFlushQueueSize(int flushQueueSize) {
        this.flushQueueSize = flushQueueSize;
    }

    public void setFlushIntervalMillis(int flushIntervalMillis) {
        this.flushIntervalMillis = flushIntervalMillis;
    }

    public void setIdentifyBatchIntervalMillis(int identifyBatchIntervalMillis) {
        this.identifyBatchIntervalMillis = identifyBatchIntervalMillis;
    }

    public void setMinTimeBetweenSessionsMillis(long minTimeBetweenSessionsMillis) {
        this.minTimeBetweenSessionsMillis = minTimeBetweenSessionsMillis;
    }
}
