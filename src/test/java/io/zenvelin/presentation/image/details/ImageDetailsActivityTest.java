/*
 * Robolectric tests of the image details screen's delete action against a local REST stub. setUp
 * starts the stub and stores its URL and an auth token in preferences before any activity is
 * built. tearDown stops the stub. Tests open the screen, report a loaded 1×1 bitmap, press delete,
 * and then check whether the activity finishes.
 */
package io.zenvelin.presentation.image.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppPrefs;
import io.zenvelin.R;
import io.zenvelin.core.data.domain.ImageInfo;
import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailsActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port, so the URL is read back from the server.
        server = RestServer.start(0);
        AppPrefs prefs = new AppPrefs(app, new Gson());
        prefs.setRestServer(server.url());
        // Preferences are written before any activity starts, so the screen's requests carry this
        // token to the stub.
        prefs.saveAuthToken("tok-demo", "Bearer");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void deletedImageIsReportedToTheCaller() throws Exception {
        // The stub is expected to accept deleting media-xray.
        ImageDetailsActivity activity = open("media-xray");

        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // Deletion completes off the main thread, so the test polls until the activity is
        // finishing.
        await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("deleted", false));
        // The result returns the image's uuid under the chat_uuid key.
        assertEquals("media-xray", shadowOf(activity).getResultIntent().getStringExtra("chat_uuid"));
    }

    @Test
    public void failedDeleteKeepsTheScreen() throws Exception {
        ImageDetailsActivity activity = open("media-gone");

        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // Editing becoming possible again marks the end of the failed request, and only then is
        // finishing checked.
        await(() -> activity.getPresenter().canEditImage());

        assertFalse(activity.isFinishing());
    }

    @Test
    public void deleteOnARoomPictureOpenedWithoutAnImageKeepsTheScreen() {
        ImageDetailsActivity activity = Robolectric.buildActivity(ImageDetailsActivity.class,
                ImageDetailsActivity.newIntent(app, "Ward 3", "http://127.0.0.1/x.png", "Online", null, null, null)).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        activity.onBitmapLoaded(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // There is no request to wait for here, so one idle runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
    }

    private ImageDetailsActivity open(String uuid) {
        // Only the uuid differs between tests, and it decides how the stub answers the delete.
        ImageInfo image = new ImageInfo(uuid, "http://127.0.0.1/x.png", 1, 1, "image/png", null, "X-ray", null, new ArrayList<>());
        ImageDetailsActivity activity = Robolectric.buildActivity(ImageDetailsActivity.class,
                ImageDetailsActivity.newIntentForList(app, new ArrayList<>(Collections.singletonList(image)), 0)).setup().get();
        activity.onBitmapLoaded(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        return activity;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop polls up to 1500 times, 10 ms apart, which is about 15 seconds. It idles the
        // main looper each round so that posted callbacks run.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a timeout fails instead of
        // passing.
        assertTrue(condition.getAsBoolean());
    }
}
