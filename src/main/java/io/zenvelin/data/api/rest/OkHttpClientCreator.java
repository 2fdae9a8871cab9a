package io.zenvelin.data.api.rest;

import com.google.gson.Gson;

import app.prefs.AppPrefs;

import io.zenvelin.data.api.error.ApiError;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kw.b0_2;
import kw.d0_2;
import kw.e0_2;
import kw.w_2;
import kw.z_2;

import sh.c_2;

import yw.a_2;

import errors.ErrorDetail;

/**
 * Builds the HTTP clients for the REST APIs. The two clients differ only in the scheme of the
 * Authorization header.
 */
public final class OkHttpClientCreator {
    //region Methods

    public static z_2 createClient(final AppPrefs appPrefs, final Gson gson) {
        // Interceptors are added in this order: authorization header, error mapping, logging. The
        // three timing values are all 30 seconds.
        return new z_2
                .a_2()
                .e(false)
                .d(30L, TimeUnit.SECONDS)
                .P(30L, TimeUnit.SECONDS)
                .J(30L, TimeUnit.SECONDS)
                .a(authInterceptor(appPrefs))
                .a(errorInterceptor(gson))
                .a(loggingInterceptor())
                .b();
    }

    /**
     * Same settings as createClient, except that the header scheme comes from AppPrefs instead of
     * being fixed.
     */
    public static z_2 createTokenTypeClient(AppPrefs appPrefs, Gson gson) {
        return new z_2
                .a_2()
                .e(false)
                .d(30L, TimeUnit.SECONDS)
                .P(30L, TimeUnit.SECONDS)
                .J(30L, TimeUnit.SECONDS)
                .a(tokenTypeInterceptor(appPrefs))
                .a(errorInterceptor(gson))
                .a(loggingInterceptor())
                .b();
    }

    private static w_2 authInterceptor(final AppPrefs appPrefs) {
        return chain -> applyBearerAuth(appPrefs, chain);
    }

    private static w_2 errorInterceptor(final Gson gson) {
        return chain -> interceptErrorResponse(gson, chain);
    }

    private static w_2 loggingInterceptor() {
        return new a_2().e(a_2.a_3.NONE);
    }

    private static w_2 tokenTypeInterceptor(AppPrefs appPrefs) {
        return chain -> applyTokenTypeAuth(appPrefs, chain);
    }

    /**
     * URLs containing "amazonaws" are sent on without an Authorization header. Every other request
     * gets "Bearer <token>".
     */
    private static d0_2 applyBearerAuth(AppPrefs appPrefs, w_2.a_2 chain) throws IOException {
        b0_2 request = chain.j();
        if (request.k().toString().contains("amazonaws")) {
            return chain.a(request.i().b());
        } else {
            return chain.a(request.i()
                    .h("Authorization", String.format("%s %s", "Bearer", appPrefs.getAuthToken()))
                    .b());
        }
    }

    /**
     * A 4xx status becomes an ApiError parsed from the body. A 5xx status becomes
     * INTERNAL_SERVER_ERROR with the default status 500 and no details. Anything else is returned
     * unchanged.
     */
    private static d0_2 interceptErrorResponse(Gson gson, w_2.a_2 chain) throws IOException {
        d0_2 response = chain.a(chain.j());
        int status = response.e();
        if (response.A1()) {
            return response;
        } else if (status >= 400 && status < 500) {
            e0_2 responseBody = response.a();
            // With no body, null is passed as the JSON.
            throw buildApiError(responseBody != null ? responseBody.i() : null, status, gson);
        } else if (status >= 500) {
            throw new ApiError(ApiError.ErrorType.INTERNAL_SERVER_ERROR);
        } else {
            return response;
        }
    }

    /**
     * With token type "Token" and token "abc", the header is "Token abc". Requests to "amazonaws"
     * hosts are sent without the header.
     */
    private static d0_2 applyTokenTypeAuth(AppPrefs appPrefs, w_2.a_2 chain) throws IOException {
        b0_2 request = chain.j();
        if (request.k().toString().contains("amazonaws")) {
            return chain.a(request.i().b());
        } else {
            return chain.a(request.i()
                    .h("Authorization",
                            String.format("%s %s", appPrefs.getAuthTokenType(), appPrefs.getAuthToken()))
                    .b());
        }
    }

    /**
     * Tries three body shapes in turn: a JSON array of strings, a map from string to string
     * arrays, then an object with a "detail" string. Each failure is printed before the next shape
     * is tried. Every result is API_ERROR with the given status.
     */
    private static IOException buildApiError(String json, int statusCode, Gson gson) {
        try {
            String[] detailsArray = gson.fromJson(json, String[].class);
            return new ApiError(ApiError.ErrorType.API_ERROR, statusCode,
                    Collections.singletonList(new ErrorDetail(String.valueOf(statusCode), detailsArray)));
        } catch (Throwable e) {
            e.printStackTrace();

            try {
                return new ApiError(ApiError.ErrorType.API_ERROR, statusCode,
                        Collections.singletonList(new ErrorDetail(gson.fromJson(json,
                                new vh.a_2<Map<String, String[]>>(){}.d()))));
            } catch (Throwable ex) {
                ex.printStackTrace();

                RestApiError restApiError = gson.fromJson(json, RestApiError.class);
                return new ApiError(ApiError.ErrorType.API_ERROR, statusCode,
                        Collections.singletonList(new ErrorDetail(String.valueOf(statusCode),
                                new String[]{RestApiError.getDetail(restApiError)})));
            }
        }

    }

    //endregion

    //region Classes

    static final class RestApiError {
        @c_2("detail")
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
