/*
 * A Retrofit call that posts an UpdateEmoSettingsRequest to a URL the caller supplies and returns
 * only the HTTP response, with no body.
 */
package io.zenvelin.data.api.rest;

import io.zenvelin.data.api.rest.request.UpdateEmoSettingsRequest;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface EmoSettingsApi {
    //region Methods

    @POST
    Single<Response<Void>> updateEmoSettings(@Url String url, @Body UpdateEmoSettingsRequest request);

    //endregion
}
