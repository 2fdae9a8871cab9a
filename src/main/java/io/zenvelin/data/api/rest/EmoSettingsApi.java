package io.zenvelin.data.api.rest;

import io.zenvelin.data.api.rest.request.UpdateEmoSettingsRequest;

import qy.a_2;
import qy.o_2;
import qy.y_2;

import retrofit2.n_2;

/**
 * No path is fixed here; the full target comes from the url argument.
 */
public interface EmoSettingsApi {
    //region Methods

    @o_2
    jr.o_2<n_2<Void>> updateEmoSettings(@y_2 String url, @a_2 UpdateEmoSettingsRequest request);

    //endregion
}
