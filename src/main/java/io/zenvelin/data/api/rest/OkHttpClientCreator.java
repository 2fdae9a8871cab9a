/*
 * Builds the OkHttp clients for the REST APIs. Both clients use 30-second timeouts, no retry on
 * connection failure, an error interceptor and a logging interceptor, and they differ only in how
 * the Authorization header is formed. Each request passes the auth interceptor first, then the
 * error interceptor. The error interceptor turns 4xx and 5xx responses into thrown ApiError
 * exceptions, so callers see those failures as IOException rather than as responses.
 */
package io.zenvelin.data.api.rest;

import com.google.gson.Gson;

import app.prefs.AppPrefs;

import io.zenvelin.data.api.error.ApiError;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import errors.ErrorDetail;

public final class OkHttpClientCreator {
    //region Methods

    public static OkHttpClient createClient(final AppPrefs appPrefs, final Gson gson) {
        // Interceptors run in the order added. The auth header is set before the error interceptor
        // proceeds, and an ApiError thrown there travels back out through the auth interceptor to
        // the caller.
        return new OkHttpClient
                .Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(authInterceptor(appPrefs))
                .addInterceptor(errorInterceptor(gson))
                .addInterceptor(loggingInterceptor())
                .build();
    }

    /**
     * Same as createClient, except that the scheme in the header comes from the stored token type
     * instead of the fixed word Bearer.
     */
    public static OkHttpClient createTokenTypeClient(AppPrefs appPrefs, Gson gson) {
        return new OkHttpClient
                .Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(tokenTypeInterceptor(appPrefs))
                .addInterceptor(errorInterceptor(gson))
                .addInterceptor(loggingInterceptor())
                .build();
    }

    private static Interceptor authInterceptor(final AppPrefs appPrefs) {
        return chain -> applyBearerAuth(appPrefs, chain);
    }

    private static Interceptor errorInterceptor(final Gson gson) {
        return chain -> interceptErrorResponse(gson, chain);
    }

    private static Interceptor loggingInterceptor() {
        // Level NONE means this interceptor logs nothing.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    private static Interceptor tokenTypeInterceptor(AppPrefs appPrefs) {
        return chain -> applyTokenTypeAuth(appPrefs, chain);
    }

    private static Response applyBearerAuth(AppPrefs appPrefs, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // URLs containing "amazonaws" are sent on without an Authorization header. Every other
        // request gets "Bearer <token>", for example "Bearer abc123" for a stored token abc123.
        if (request.url().toString().contains("amazonaws")) {
            return chain.proceed(request.newBuilder().build());
        } else {
            return chain.proceed(request.newBuilder()
                    .header("Authorization", String.format("%s %s", "Bearer", appPrefs.getAuthToken()))
                    .build());
        }
    }

    private static Response interceptErrorResponse(Gson gson, Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        int status = response.code();
        // isSuccessful covers 2xx. Non-success codes below 400, such as 3xx, fall through to the
        // last branch and are returned unchanged.
        if (response.isSuccessful()) {
            return response;
        } else if (status >= 400 && status < 500) {
            ResponseBody responseBody = response.body();
            // string() reads and consumes the whole body, which is fine here because the response
            // is not returned. A missing body passes null on.
            throw buildApiError(responseBody != null ? responseBody.string() : null, status, gson);
        } else if (status >= 500) {
            // Server errors carry no details, and their body is not read.
            throw new ApiError(ApiError.ErrorType.INTERNAL_SERVER_ERROR);
        } else {
            return response;
        }
    }

    private static Response applyTokenTypeAuth(AppPrefs appPrefs, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The header takes the form "<type> <token>", for example "Token abc123" when the stored
        // type is Token.
        if (request.url().toString().contains("amazonaws")) {
            return chain.proceed(request.newBuilder().build());
        } else {
            return chain.proceed(request.newBuilder()
                    .header("Authorization",
                            String.format("%s %s", appPrefs.getAuthTokenType(), appPrefs.getAuthToken()))
                    .build());
        }
    }

    /**
     * Tries three body shapes in turn, each failure falling through to the next. The first is a
     * JSON array of strings such as ["Invalid email"], kept with the status as its code. The
     * second is an object of string arrays such as {"email":["Invalid"]}, and the third is an
     * object with a "detail" string such as {"detail":"Not found"}. If even that cannot be parsed,
     * one null detail is kept. The error is returned so that the interceptor throws it.
     */
    private static IOException buildApiError(String json, int statusCode, Gson gson) {
        try {
            // A null body makes Gson return null instead of throwing, so this first branch is used
            // with a null array.
            String[] detailsArray = gson.fromJson(json, String[].class);
            return new ApiError(ApiError.ErrorType.API_ERROR, statusCode,
                    Collections.singletonList(new ErrorDetail(String.valueOf(statusCode), detailsArray)));
        } catch (Throwable e) {
            e.printStackTrace();

            try {
                return new ApiError(ApiError.ErrorType.API_ERROR, statusCode,
                        Collections.singletonList(new ErrorDetail(gson.fromJson(json,
                                new TypeToken<Map<String, String[]>>(){}.getType()))));
            } catch (Throwable ex) {
                ex.printStackTrace();

                RestApiError restApiError;
                try {
                    restApiError = gson.fromJson(json, RestApiError.class);
                } catch (RuntimeException parseEx) {
                    parseEx.printStackTrace();
                    restApiError = null;
                }
                // restApiError is null when the third parse failed, and in that case the single
                // detail is null.
                String detail = restApiError != null ? RestApiError.getDetail(restApiError) : null;
                return new ApiError(ApiError.ErrorType.API_ERROR, statusCode,
                        Collections.singletonList(new ErrorDetail(String.valueOf(statusCode),
                                new String[]{detail})));
            }
        }

    }

    //endregion

    //region Classes

    static final class RestApiError {
        /**
         * Maps only the "detail" field of an error body; any other fields are ignored.
         */
        @SerializedName("detail")
        private final String error;

        RestApiError(String error) {
            this.error = error;
        }

        static String getDetail(RestApiError error) {
            return error.error;
        }
    }

    //endregion
}
