/*
 * Base class for the GraphQL operation tests. Before each test it starts a fresh GraphqlServer,
 * stores its URL and a bearer token in a new AppPrefs, and builds a GqlApolloClientProvider from
 * those prefs. After each test it stops the server, so no server state carries over between tests.
 * Subclasses call provider.get() and pass each call to run.
 */
package app.hospital;

import android.app.Application;
import app.di.GqlApolloClientProvider;
import app.prefs.AppPrefs;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;
import java.io.IOException;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubserver.GraphqlServer;

/** Runs the operations through GqlApolloClientProvider, set up from AppPrefs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class GraphqlServerTest {
    protected GraphqlServer server;
    protected AppPrefs preferences;
    protected GqlApolloClientProvider provider;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, so the address is known only through
        // server.url().
        server = GraphqlServer.start(0);
        preferences = new AppPrefs(RuntimeEnvironment.getApplication(), new Gson());
        // The prefs are filled before the provider is constructed from them, so the clients it
        // hands out target this test's server with the saved token.
        preferences.setSelectedServer(server.url());
        preferences.saveAuthToken("tok-demo", "Bearer");
        provider = new GqlApolloClientProvider(preferences);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the call as the presenters do, through Rx2Apollo, and waits for its response. */
    public static <T> Response<T> run(ApolloCall<T> call) {
        // blockingFirst waits for the first emitted response and returns it. GraphQL errors stay
        // inside the response for tests to check with hasErrors, while an error emitted by the
        // stream is rethrown.
        return Rx2Apollo.from(call).blockingFirst();
    }
}
