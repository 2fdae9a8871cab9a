/*
 * Retrofit declaration of REST calls for notifications, partner institutions and associations,
 * account lookup, profile update, library media deletion and OAuth client tokens. Each call
 * returns an RxJava Single that emits the parsed body or fails with the request's error.
 */
package io.zenvelin.data.api.rest;

import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.core.data.domain.User;
import io.zenvelin.data.api.rest.request.SearchContactRequest;
import io.zenvelin.data.api.rest.request.UpdateProfileRequest;
import io.zenvelin.data.api.rest.response.ClientTokenResponse;
import io.zenvelin.data.domain.Institution;
import io.zenvelin.presentation.notifications.NotificationResponse;
import io.zenvelin.presentation.qrcode.details.SmoochRequest;
import io.zenvelin.presentation.qrcode.details.SmoochResponse;

import java.util.List;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface BotApi {
    //region Methods

    @GET("notification")
    Single<NotificationResponse> getNotifications();

    @GET("partner/institution")
    Single<List<Institution>> getInstitutions();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, while the relative paths in this interface are appended to that base.
     */
    @POST("/smoochbot/authenticate")
    Single<SmoochResponse> authenticateSmoochbot(@Body SmoochRequest smoochRequest);

    /**
     * The caller passes the full URL. The body is discarded as Void, so only the status and
     * headers of the Response are available.
     */
    @GET()
    Single<Response<Void>> fetchRemoteContent(@Url String url);

    @POST("account/find")
    Single<User> findAccount(@Body SearchContactRequest request);

    /**
     * Changes the fields that the request sets; the answer is the whole profile.
     */
    @PATCH("account/profile")
    Single<Profile> updateProfile(@Body UpdateProfileRequest request);

    @GET("partner/association")
    Single<List<Institution>> getAssociations();

    /**
     * Returns the raw Response so the caller can read the status of the deletion, which has no
     * body.
     */
    @DELETE("library/media/{uuid}")
    Single<Response<Void>> deleteLibraryMedia(@Path("uuid") String uuid);

    /**
     * The three values are sent as a form-encoded body rather than as JSON.
     */
    @FormUrlEncoded
    @POST("account/oauth_token")
    Single<ClientTokenResponse> requestClientToken(@Field("client_id") String clientId,
                                                @Field("client_secret") String clientSecret,
                                                @Field("grant_type") String grantType);

    //endregion
}
