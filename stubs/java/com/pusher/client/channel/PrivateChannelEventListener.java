// Stand-in for the Pusher client's private channel listener (pusher-java-client).
package com.pusher.client.channel;

public interface PrivateChannelEventListener {
    void onEvent(PusherEvent event);

    void onSubscriptionSucceeded(String channelName);

    void onAuthenticationFailure(String message, Exception e);
}
