/*
 * Envelope for an incoming chat socket response that mirrors the request envelope: a stream string
 * under "stream" and a typed payload under "payload". The action and request id are read through
 * the payload and are null when it is absent.
 */
package io.zenvelin.core.data.api.chatws.base;

import com.google.gson.annotations.SerializedName;
import app.annotation.ExcludeField;

public final class ChatResponse<R extends DataResponsePayload> {
    @ExcludeField
    private RequestStream responseStream;

    @SerializedName(value = "stream")
    private String requestStreamKey;

    @SerializedName(value = "payload")
    private R responsePayload;

    public ChatResponse(RequestStream stream, R responsePayload) {
        this.responseStream = stream;
        this.requestStreamKey = stream == null ? null : stream.value;
        this.responsePayload = responsePayload;
    }

    public RequestAction getAction() {
        return responsePayload == null ? null : responsePayload.getAction();
    }

    public String getRequestId() {
        return responsePayload == null ? null : responsePayload.getRequestId();
    }

    /**
     * Resolves the enum from the string key when only the key was set. An unknown key yields null,
     * and the lookup is retried on every call.
     */
    public RequestStream getStream() {
        if (responseStream == null) {
            this.responseStream = RequestStream.fromValue(requestStreamKey);
        }
        return responseStream;
    }

    public R getPayload() {
        return responsePayload;
    }

    @Override
    public String toString() {
        return String.format("%s | %s | %s", getStream(), getAction(), getRequestId());
    }
}
