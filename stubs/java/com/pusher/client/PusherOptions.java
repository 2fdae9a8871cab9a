// Stand-in for the Pusher client's options (pusher-java-client): the cluster and channel authorizer.
package com.pusher.client;

import com.pusher.client.util.HttpAuthorizer;

public class PusherOptions {
    private String cluster;
    private HttpAuthorizer authorizer;

    public PusherOptions setCluster(String cluster) {
        this.cluster = cluster;
        return this;
    }

    public PusherOptions setAuthorizer(HttpAuthorizer authorizer) {
        this.authorizer = authorizer;
        return this;
    }
}
