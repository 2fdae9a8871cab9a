/*
 * Turns a Throwable into user-facing text and shows it as a long toast. describe unwraps a
 * RuntimeException's cause, and resolveMessage then picks a string resource, the error's own text
 * or a fallback according to its type.
 */
package io.zenvelin.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import io.zenvelin.data.api.error.ApiError;

import java.util.concurrent.TimeoutException;

import app.resources.ResourceIdsBlockJ;

@SuppressWarnings("unused")
public final class ErrorMessages {

    /**
     * Only one level is unwrapped: a RuntimeException wrapping a TimeoutException yields the
     * timeout text, while one with no cause is described itself.
     */
    public static String describe(Context context, Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            Throwable cause = throwable.getCause() != null ? throwable.getCause() : throwable;
            return resolveMessage(context, cause);
        }
        return resolveMessage(context, throwable);
    }

    private static String resolveMessage(Context context, Throwable throwable) {
        String msg = null;
        // A null context returns the fixed English fallback; a null throwable with a non-null
        // context returns null.
        if (throwable != null && context != null) {
            if (throwable instanceof ApiError apiError) {
                if (apiError.getErrorType() == ApiError.ErrorType.NO_CONNECTION_ERROR) {
                    msg = context.getString(ResourceIdsBlockJ.error_no_connection);
                } else if (apiError.getErrorType() == ApiError.ErrorType.INTERNAL_SERVER_ERROR) {
                    msg = context.getString(ResourceIdsBlockJ.error_internal_server);
                } else if (apiError.getErrorType() == ApiError.ErrorType.CHAT_MANAGER_STOPPED) {
                    // Returning null here means no text is produced for a stopped chat manager.
                    return null;
                } else {
                    msg = apiError.getDetailsText();
                }
            } else if (throwable instanceof TimeoutException) {
                msg = context.getString(ResourceIdsBlockJ.error_timeout);
            } else if (TextUtils.isEmpty(throwable.getMessage())) {
                msg = throwable.getClass().getSimpleName();
            } else {
                msg = throwable.getMessage();
            }
        } else {
            if (context == null) {
                msg = "Sorry! Something went wrong";
            }
        }
        return msg;
    }

    public static void logError(Throwable t) {
    }


    /**
     * response is a string resource id, as taken by this Toast.makeText overload.
     */
    public static void showToast(Context context, int response) {
        Toast.makeText(context, response, Toast.LENGTH_LONG).show();
    }

    public static void showError(Context context, Throwable throwable) {
        logError(throwable);
        String errorMessage = describe(context, throwable);
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
    }


}
