/*
 * Builds BotApi through AppModule's providers against a local RestServer and calls it with
 * blocking gets. setUp writes the token and server URL into the preferences before the network
 * client and the API are provided from them. Failed calls are read through errorOf, which turns a
 * failed Single into the ApiError it carries.
 */
package io.zenvelin.data.api.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import app.di.AppModule;
import app.prefs.AppPrefs;
import io.reactivex.Single;
import io.zenvelin.core.data.domain.User;
import io.zenvelin.data.api.error.ApiError;
import io.zenvelin.data.api.rest.request.SearchContactRequest;
import io.zenvelin.data.api.rest.response.ClientTokenResponse;
import io.zenvelin.data.domain.Institution;
import io.zenvelin.utils.ErrorMessages;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BotApiTest {
    private RestServer server;
    private Context context;
    private BotApi api;

    @Before
    public void setUp() throws Exception {
        server = RestServer.start(0);
        context = ApplicationProvider.getApplicationContext();
        AppModule module = new AppModule(RuntimeEnvironment.getApplication());
        Gson gson = module.provideGson();
        AppPrefs prefs = module.provideSession(context, gson);
        prefs.saveAuthToken("token-ana", "Bearer");
        prefs.setRestServer(server.url());
        // The network client is made from the same preferences and Gson, so it sees the token and
        // base URL saved just above.
        api = module.provideBotApi(prefs, module.provideNetworkClient(prefs, gson), gson);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void deletedImageIsGone() {
        // The first delete answers 204. Deleting the same id again fails with the server's "Not
        // found." detail.
        assertEquals(204, api.deleteLibraryMedia("media-xray").blockingGet().code());
        assertEquals("Not found.", errorOf(api.deleteLibraryMedia("media-xray")).getDetailsText());
    }

    @Test
    public void contactIsFoundByPhoneNumber() {
        User user = api.findAccount(new SearchContactRequest("+65 9123 4567")).blockingGet();
        assertEquals("user-ana", user.getUuid());
        assertEquals("Ana Lim", user.getFullName());
    }

    @Test
    public void unknownContactShowsTheServersMessage() {
        try {
            api.findAccount(new SearchContactRequest("nobody@clinic.example")).blockingGet();
            fail();
        } catch (RuntimeException e) {
            // showError turns the caught exception into a toast, which ShadowToast then reads
            // back.
            ErrorMessages.showError(context, e);
        }
        assertEquals("No account matches this contact.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void institutionsAndAssociationsAreListed() {
        List<Institution> institutions = api.getInstitutions().blockingGet();
        assertEquals("inst-riverside", institutions.get(0).getId());
        assertEquals("Hillcrest Polyclinic", institutions.get(1).getName());
        assertEquals("Nurses Association", api.getAssociations().blockingGet().get(0).getName());
    }

    @Test
    public void clientTokenIsIssuedForClientCredentials() {
        ClientTokenResponse token = api.requestClientToken("clinic-app", "clinic-secret", "client_credentials").blockingGet();
        assertEquals("Bearer", token.getTokenType());
        assertFalse(token.getAccessToken().isEmpty());
    }

    /** The error interceptor reads each body shape: a list, a map of fields, a detail. */
    @Test
    public void errorBodiesOfEachShapeGiveTheirText() {
        assertEquals("Unsupported grant type: password",
                errorOf(api.requestClientToken("clinic-app", "clinic-secret", "password")).getDetailsText());
        // A blank contact query is rejected with the server's field-required message.
        assertEquals("This field is required.", errorOf(api.findAccount(new SearchContactRequest(" "))).getDetailsText());
        ApiError denied = errorOf(api.requestClientToken("clinic-app", "wrong", "client_credentials"));
        // A wrong client secret yields an ApiError of type API_ERROR that carries the server's
        // detail text.
        assertEquals(ApiError.ErrorType.API_ERROR, denied.getErrorType());
        assertEquals("Invalid client credentials.", denied.getDetailsText());
    }

    /**
     * ignoreElement drops any success value. blockingGet on the resulting Completable returns the
     * error instead of throwing, or null on success. If a call unexpectedly succeeds, the caller's
     * getDetailsText therefore throws a NullPointerException.
     */
    private static ApiError errorOf(Single<?> call) {
        return (ApiError) call.ignoreElement().blockingGet();
    }
}
