/*
 * An IOException describing a failed API call through its error kind, HTTP status and optional
 * list of details. Because it is an IOException, it can be thrown from OkHttp interceptors, and
 * callers can read it back through getErrorType and getDetailsText.
 */
package io.zenvelin.data.api.error;

import java.io.IOException;
import java.util.List;

import errors.ErrorDetail;

public final class ApiError extends IOException  {
    private final ErrorType errorType;
    private final int statusCode;
    private final List<ErrorDetail> details;

    public ApiError(ErrorType errorType) {
        // Without a status, 500 is assumed and no details are kept.
        this(errorType, 500, null);
    }

    public ApiError(ErrorType errorType, int statusCode, List<ErrorDetail> details) {
        this.errorType = errorType;
        this.statusCode = statusCode;
        this.details = details;
    }

    //region Property Methods

    public String getDetailsText() {
        // Each detail's text is followed by a newline, and trim drops the final one, so details
        // "a" and "b" give "a\nb". An empty list gives "", and a null list gives null.
        if (this.details != null) {
            StringBuilder builder = new StringBuilder();
            for (ErrorDetail detail: this.details) {
                builder.append(detail.getDetailText());
                builder.append("\n");
            }

            return builder.toString().trim();
        }

        return null;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    //endregion

    //region Inner Classes

    public enum ErrorType {
        API_ERROR,
        NO_CONNECTION_ERROR,
        INTERNAL_SERVER_ERROR,
        CHAT_MANAGER_STOPPED
    }

    //endregion
}
