/*
 * Base payload holding an action and a request id. The action is stored both as the enum and as
 * its wire string, and only the string has a JSON name.
 */
package io.zenvelin.core.data.api.chatws.base;

import com.google.gson.annotations.SerializedName;
import app.annotation.ExcludeField;

public abstract class RequestPayload {
    @ExcludeField
    /* package */ RequestAction action;

    @SerializedName(value = "action")
    private String requestActionKey;

    @SerializedName(value = "request_id")
    private String requestId;

    public RequestPayload(RequestAction action, String requestId) {
        this.action = action;
        this.requestActionKey = action == null ? null : action.value;
        this.requestId = requestId;
    }

    /**
     * Rebuilds the enum from the string key while the enum field is null; an unknown key keeps
     * returning null.
     */
    public RequestAction getAction() {
        if (this.action == null) {
            this.action = RequestAction.fromValue(this.requestActionKey);
        }
        return action;
    }

    public String getRequestId() {
        return requestId;
    }
}
