// Stand-in for the Pusher client's connection states (pusher-java-client).
package com.pusher.client.connection;

public enum ConnectionState {
    CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, RECONNECTING, ALL
}
