package io.zenvelin.data.api.rest;

import io.zenvelin.core.data.domain.User;
import io.zenvelin.data.api.rest.request.SearchContactRequest;
import io.zenvelin.data.api.rest.response.ClientTokenResponse;
import io.zenvelin.data.domain.Institution;
import io.zenvelin.presentation.notifications.NotificationResponse;
import io.zenvelin.presentation.qrcode.details.SmoochRequest;
import io.zenvelin.presentation.qrcode.details.SmoochResponse;

import java.util.List;

import jr.o_2;

import qy.a_2;
import qy.b_2;
import qy.c_2;
import qy.s_2;
import qy.y_2;

import retrofit2.n_2;

/**
 * Paths are relative to the client's base URL.
 */
public interface BotApi {
    //region Methods

    @qy.f_2("notification")
    o_2<NotificationResponse> getNotifications();

    @qy.f_2("partner/institution")
    o_2<List<Institution>> getInstitutions();

    /**
     * Unlike the other paths this one starts with a slash, so Retrofit resolves it from the host
     * root.
     */
    @qy.o_2("/smoochbot/authenticate")
    o_2<SmoochResponse> authenticateSmoochbot(@a_2 SmoochRequest smoochRequest);

    /**
     * The caller passes the full URL; no path is fixed here.
     */
    @qy.f_2()
    o_2<n_2<Void>> fetchRemoteContent(@y_2 String url);

    @qy.o_2("account/find")
    o_2<User> findAccount(@a_2 SearchContactRequest request);

    @qy.f_2("partner/association")
    o_2<List<Institution>> getAssociations();

    /**
     * The uuid argument fills the {uuid} placeholder, so both names must match.
     */
    @b_2("library/media/{uuid}")
    o_2<n_2<Void>> deleteLibraryMedia(@s_2("uuid") String uuid);

    /**
     * Sends the client credentials and the grant type as three separate form fields.
     */
    @qy.e_2
    @qy.o_2("account/oauth_token")
    o_2<ClientTokenResponse> requestClientToken(@c_2("client_id") String clientId,
                                                @c_2("client_secret") String clientSecret,
                                                @c_2("grant_type") String grantType);

    //endregion
}
