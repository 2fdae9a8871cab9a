// Stand-in for the Pusher client's connection (pusher-java-client): its state.
package com.pusher.client.connection;

public class Connection {
    public ConnectionState state = ConnectionState.DISCONNECTED;

    public ConnectionState getState() {
        return state;
    }
}
