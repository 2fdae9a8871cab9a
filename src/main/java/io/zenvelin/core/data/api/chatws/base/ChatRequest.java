/*
 * Envelope for an outgoing chat socket request: a stream plus a typed payload that carries the
 * action and the request id. The stream is held twice, as the enum and as its wire string, and
 * only the string has a JSON name; getStream rebuilds the enum from the string when it is missing.
 * Equality, hashing and the getters all read through the payload, so two requests with the same
 * request id are equal even when their streams or actions differ.
 */
package io.zenvelin.core.data.api.chatws.base;

import app.util.CommonUtils;
import app.util.HashBuilder;
import com.google.gson.annotations.SerializedName;
import app.annotation.ExcludeField;

public final class ChatRequest<P extends DataRequestPayload> {

    @ExcludeField
    private RequestStream requestStream;

    @SerializedName(value = "stream")
    private String requestStreamKey;

    @SerializedName(value = "payload")
    private P requestPayload;

    public ChatRequest(RequestStream stream, P payload) {
        this.requestStream = stream;
        this.requestStreamKey = stream == null ? null : stream.value;
        this.requestPayload = payload;
    }

    public RequestAction getAction() {
        return requestPayload == null ? null :
                requestPayload.getAction();
    }

    public String getRequestId() {
        return requestPayload == null ? null :
                requestPayload.getRequestId();
    }

    /**
     * Fills the enum from the string key on first use, which covers objects whose enum field was
     * never set. An unknown key leaves it null, and the lookup is repeated on every later call.
     */
    public RequestStream getStream() {
        if (requestStream == null) {
            this.requestStream = RequestStream.fromValue(requestStreamKey);
        }

        return requestStream;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ChatRequest)) {
            return false;
        }

        ChatRequest request = (ChatRequest) o;

        return CommonUtils.equal(this.getRequestId(), request.getRequestId());

    }

    @Override
    public int hashCode() {
        return HashBuilder.obtain()
                .addObject(this.getRequestId())
                .getHash();
    }

    @Override
    public String toString() {
        return String.format("%s | %s | %s", getStream(), getAction(), getRequestId());
    }
}
