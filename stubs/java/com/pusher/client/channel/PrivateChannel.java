// Stand-in for a Pusher private channel (pusher-java-client): keeps its bound listeners by event name
// and hands each event that reaches the channel (onMessage) to them.
package com.pusher.client.channel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PrivateChannel {
    private final String name;
    private final Map<String, List<PrivateChannelEventListener>> listeners = new LinkedHashMap<>();
    private boolean subscribed;

    public PrivateChannel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void bind(String eventName, PrivateChannelEventListener listener) {
        listeners.computeIfAbsent(eventName, key -> new ArrayList<>()).add(listener);
    }

    public void unbind(String eventName, PrivateChannelEventListener listener) {
        List<PrivateChannelEventListener> bound = listeners.get(eventName);
        if (bound != null) {
            bound.remove(listener);
        }
    }

    /** An event of this channel arrives from the service. */
    public void onMessage(PusherEvent event) {
        List<PrivateChannelEventListener> bound = listeners.get(event.getEventName());
        if (bound != null) {
            for (PrivateChannelEventListener listener : new ArrayList<>(bound)) {
                listener.onEvent(event);
            }
        }
    }

    public void subscribed(PrivateChannelEventListener listener) {
        subscribed = true;
        if (listener != null) {
            listener.onSubscriptionSucceeded(name);
        }
    }

    public void unsubscribed() {
        subscribed = false;
        listeners.clear();
    }
}
