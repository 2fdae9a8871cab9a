/*
 * Chat socket streams, each with its wire string. fromValue matches a string against every
 * constant, so "ping" gives PING and "pings" gives null.
 */
package io.zenvelin.core.data.api.chatws.base;

import app.util.CommonUtils;

public enum RequestStream {
    CHAT_ROOM("chatroom"),
    MESSAGE("message"),
    MEMBER("member"),
    DELIVERY_STATUS("delivery_status"),
    PRESENCE("presence"),
    PING("ping");

    public final String value;

    RequestStream(String value) {
        this.value = value;
    }

    public static RequestStream fromValue(String value) {
        for (RequestStream stream : RequestStream.values()) {
            if (CommonUtils.equal(stream.value, value)) {
                return stream;
            }
        }

        return null;
    }
}
