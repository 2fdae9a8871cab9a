/*
 * Starts a local HTTP server for each test and drives the browser activity against it. The server
 * answers every path with an empty 200 whose Content-Type follows the path's extension. loadedUrl
 * builds the activity from an intent and polls until the WebView has loaded something, so the
 * first test can compare the URL actually loaded. The other tests call onNavigation and
 * removeQueryParam directly, with no page loading involved.
 */
package io.zenvelin.presentation.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.zenvelin.R;

@RunWith(RobolectricTestRunner.class)
public class InAppBrowserActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // A path ending in .pdf is answered as application/pdf and anything else as text/html,
            // so the activity sees a different type for the guide and the page.
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/pdf" : "text/html");
            // A length of -1 sends the headers with no body, which is all the type check needs.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, without waiting for exchanges still open.
        server.stop(0);
    }

    @Test
    public void pageOpensAsIsAndPdfThroughTheViewer() throws Exception {
        assertEquals(base + "/page.html", loadedUrl(InAppBrowserActivity.newIntent(context, "Help", base + "/page.html")));
        // The PDF address is appended to the viewer prefix as is, with no encoding of its colon or
        // slashes.
        assertEquals("https://docs.google.com/viewer?url=" + base + "/guide.pdf",
                loadedUrl(InAppBrowserActivity.newIntent(context, "Guide", base + "/guide.pdf")));
    }

    @Test
    public void appCallbackEndsTheScreenWithTheSession() {
        InAppBrowserActivity activity = Robolectric.buildActivity(InAppBrowserActivity.class,
                InAppBrowserActivity.newIntent(context, "Sign in", base + "/login.html")).setup().get();

        // A true return means the activity took the callback itself and did not let the WebView
        // load it.
        assertTrue(activity.onNavigation("chatapp://auth/callback?session=tok-demo"));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The session value from the callback's query becomes the data URI of the result intent.
        assertEquals("tok-demo", shadowOf(activity).getResultIntent().getData().getQueryParameter("session"));
    }

    @Test
    public void sessionPlaceholderIsFilledOrItsParameterDropped() {
        // The {session} placeholder is the value of x-session, and lang follows it.
        String url = "https://mini.example/app?x-session={session}&lang=en";
        // Given "tok 1", the placeholder is replaced with the URL-encoded value, so the space
        // becomes %20 and the rest of the query is kept.
        assertEquals("https://mini.example/app?x-session=tok%201&lang=en", InAppBrowserActivity.removeQueryParam(url, "x-session", "tok 1"));
        // Given a null session, x-session and its separator are removed, leaving only ?lang=en.
        assertEquals("https://mini.example/app?lang=en", InAppBrowserActivity.removeQueryParam(url, "x-session", null));
    }

    private String loadedUrl(android.content.Intent intent) throws InterruptedException {
        InAppBrowserActivity activity = Robolectric.buildActivity(InAppBrowserActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.resIdWebView);
        // The load may happen only after the content type has been fetched over the network, so
        // the URL is polled rather than read straight after setup.
        await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        return shadowOf(webView).getLastLoadedUrl();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1500 rounds of 10 ms, about 15 seconds, each running whatever the main looper has
        // queued, and stopping as soon as the condition holds.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If time runs out the condition is still false and this assertion fails the test.
        assertTrue(condition.getAsBoolean());
    }
}
