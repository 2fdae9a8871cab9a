/*
 * Actions that a chat socket request or response can name, each paired with the lowercase string
 * used on the wire.
 */
package io.zenvelin.core.data.api.chatws.base;

import app.util.CommonUtils;

public enum RequestAction {
    LIST("list"),
    RETRIEVE("retrieve"),
    UPDATE("update"),
    CREATE("create"),
    DELETE("delete"),
    PROMOTE("promote"),
    LEAVE("leave"),
    MUTE("mute"),
    UNMUTE("unmute"),
    TYPING("typing"),
    REVEAL("reveal");

    public final String value;

    RequestAction(String value) {
        this.value = value;
    }

    /**
     * Scans every constant for a matching wire string and returns null when none matches;
     * ChatResponseTypeAdapter rejects that null as an invalid action.
     */
    public static RequestAction fromValue(String value) {
        for (RequestAction action : RequestAction.values()) {
            if (CommonUtils.equal(action.value, value)) {
                return action;
            }
        }

        return null;
    }
}
