/*
 * Adds a list of errors and an integer response status to the request payload fields. The
 * constructor sets neither, leaving them null and 0 until filled.
 */
package io.zenvelin.core.data.api.chatws.base;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import yn.ResponseError;

public class ResponsePayload extends RequestPayload {
    @SerializedName(value = "errors")
    private List<ResponseError> errors;

    @SerializedName(value = "response_status")
    private int responseStatus;

    public ResponsePayload(RequestAction action, String requestId) {
        super(action, requestId);
    }
}
