/*
 * Checks session operations. The saved bearer token is a valid session until the logout mutation
 * ends it. The authorization flow mutation pairs a web session only for a provider application
 * that the server knows.
 */
package app.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.graphql.HeimdallAuthorizationFlowInput;
import app.graphql.HeimdallAuthorizationFlowMutation;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import java.util.Map;
import org.junit.Test;

public class SessionOperationsTest extends GraphqlServerTest {
    @Test
    public void sessionIsValidUntilLogout() {
        ApolloClient client = provider.get();
        // The token saved in setUp maps to user-1.
        Response<CheckHeimdallSessionQuery.Data> valid = run(client.query(new CheckHeimdallSessionQuery()));
        assertFalse(valid.hasErrors());
        assertEquals("user-1", valid.getData().heimdallSession.user.uid);

        // Logout reports success, and after it the same token fails the session check with errors.
        assertTrue(run(client.mutate(new LogoutSessionMutation())).getData().heimdallLogout.success);
        assertTrue(run(client.query(new CheckHeimdallSessionQuery())).hasErrors());
    }

    @Test
    public void webLoginPairsOnlyWithAKnownProviderApplication() {
        Response<HeimdallAuthorizationFlowMutation.Data> paired = run(provider.get().mutate(flow("notification-settings")));
        assertFalse(paired.hasErrors());
        // A paired session gets a uid that starts with sess-.
        assertTrue(paired.getData().getHeimdallAuthorizationFlow().getSession().getUid().startsWith("sess-"));
        // The stored token is switched to the web session named in the flow input, and a client is
        // taken from the provider again. The next query then resolves to the same user, which
        // shows the web token was paired.
        preferences.saveAuthToken("web-1", "Bearer");
        assertEquals("user-1", run(provider.get().query(new CheckHeimdallSessionQuery())).getData().heimdallSession.user.uid);

        // An unknown provider application uid makes the mutation return errors.
        assertTrue(run(provider.get().mutate(flow("pa-unknown"))).hasErrors());
    }

    /**
     * Builds the flow for the given provider application. The provider input pairs the native
     * token saved in setUp with the web token, and the application input names the loopback
     * domain.
     */
    private static HeimdallAuthorizationFlowMutation flow(String providerApplication) {
        return HeimdallAuthorizationFlowMutation.builder().input(HeimdallAuthorizationFlowInput.builder()
                .providerApplicationUid(providerApplication)
                .providerInput(Map.of("native_session", "tok-demo", "web_session", "web-1"))
                .applicationInput(Map.of("domain", "127.0.0.1")).build()).build();
    }
}
