// Stand-in for the Pusher client (pusher-java-client): the Pusher service is outside this machine, so
// no socket is opened; connecting and subscribing succeed at once and a channel hands each event that
// reaches it (onMessage) to the listeners bound to its name.
package com.pusher.client;

import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.connection.Connection;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Pusher {
    private final String apiKey;
    private final PusherOptions options;
    private final Map<String, PrivateChannel> channels = new LinkedHashMap<>();
    private final List<ConnectionEventListener> listeners = new ArrayList<>();
    private final Connection connection = new Connection();

    public Pusher(String apiKey, PusherOptions options) {
        this.apiKey = apiKey;
        this.options = options;
    }

    public Connection getConnection() {
        return connection;
    }

    public void connect(ConnectionEventListener listener, ConnectionState... states) {
        if (listener != null) {
            listeners.add(listener);
        }
        if (connection.getState() == ConnectionState.DISCONNECTED) {
            setState(ConnectionState.CONNECTING);
            setState(ConnectionState.CONNECTED);
        }
    }

    public void disconnect() {
        if (connection.getState() == ConnectionState.CONNECTED) {
            setState(ConnectionState.DISCONNECTING);
            setState(ConnectionState.DISCONNECTED);
        }
    }

    public PrivateChannel subscribePrivate(String channelName, PrivateChannelEventListener listener) {
        if (!channelName.startsWith("private-")) {
            throw new IllegalArgumentException("Private channels must begin with 'private-'");
        }
        PrivateChannel channel = new PrivateChannel(channelName);
        channels.put(channelName, channel);
        channel.subscribed(listener);
        return channel;
    }

    public PrivateChannel getPrivateChannel(String channelName) {
        return channels.get(channelName);
    }

    public void unsubscribe(String channelName) {
        PrivateChannel channel = channels.remove(channelName);
        if (channel != null) {
            channel.unsubscribed();
        }
    }

    private void setState(ConnectionState state) {
        ConnectionStateChange change = new ConnectionStateChange(connection.getState(), state);
        connection.state = state;
        for (ConnectionEventListener listener : new ArrayList<>(listeners)) {
            listener.onConnectionStateChange(change);
        }
    }
}
