/*
 * Request payload that adds a generic data body, serialized under "data", to the action and
 * request id held by RequestPayload.
 */
package io.zenvelin.core.data.api.chatws.base;

import com.google.gson.annotations.SerializedName;

public class DataRequestPayload<D> extends RequestPayload {
    @SerializedName(value = "data")
    protected D data;

    public DataRequestPayload(RequestAction action, String requestId, D data) {
        super(action, requestId);

        this.data = data;
    }
}
