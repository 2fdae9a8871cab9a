// Stand-in for the Pusher client's channel authorizer (pusher-java-client): holds the auth endpoint and
// its headers; the stand-in Pusher client subscribes without asking it.
package com.pusher.client.util;

import java.util.HashMap;
import java.util.Map;

public class HttpAuthorizer {
    private final String endpoint;
    private final Map<String, String> headers = new HashMap<>();

    public HttpAuthorizer(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
    }
}
