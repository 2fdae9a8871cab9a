/*
 * Response payload that carries a generic data body under "data", readable through getData,
 * alongside the error list and status inherited from ResponsePayload.
 */
package io.zenvelin.core.data.api.chatws.base;

import com.google.gson.annotations.SerializedName;

public class DataResponsePayload<D> extends ResponsePayload {
    @SerializedName(value = "data")
    private D data;

    public DataResponsePayload(RequestAction action, String requestId, D data) {
        super(action, requestId);

        this.data = data;
    }

    public D getData() {
        return data;
    }
}
