// Stand-in for an event of the Pusher client (pusher-java-client): its name, channel and data text.
package com.pusher.client.channel;

public class PusherEvent {
    private final String eventName;
    private final String channelName;
    private final String data;

    public PusherEvent(String eventName, String channelName, String data) {
        this.eventName = eventName;
        this.channelName = channelName;
        this.data = data;
    }

    public String getEventName() {
        return eventName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "{event=" + eventName + ", channel=" + channelName + ", data=" + data + "}";
    }
}
