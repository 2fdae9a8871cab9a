package io.zenvelin.core.data.api.chatws.base;

import java.util.List;

import sh.c_2;
import errors.ErrorDetail;

/**
 * Errors and status are never set by the constructor. They stay null and 0 unless filled in from
 * outside.
 */
public class ResponsePayload extends RequestPayload {
    @c_2(value = "errors")
    private List<ErrorDetail> errors;

    @c_2(value = "response_status")
    private int responseStatus;

    public ResponsePayload(RequestAction action, String requestId) {
        super(action, requestId);
    }
}
