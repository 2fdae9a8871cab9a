/*
 * Exercises ScanQrCodeActivity through its gallery button. pick renders a text as a 300×300 QR
 * code PNG, serves it at a content URI and hands it to the scanner as the picked image, so each
 * test only chooses the entry intent and the text. The scenarios are: a chat-room code returns the
 * room uuid; a user code reached from AddContactActivity returns that user; an image with no code
 * shows a toast; a web-login code from the chat menu pairs a session through a GraphQL stub. setUp
 * grants permissions and registers a gallery activity that answers image picks.
 */
package io.zenvelin.presentation.qrcode.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import app.analytics.AnalyticsTracker;
import app.contacts.AddContactActivity;
import app.prefs.AppPrefs;
import io.zenvelin.R;
import io.zenvelin.presentation.chats.PusherChatActivity;
import stubserver.GraphqlServer;
import stubserver.RestServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ScanQrCodeActivityTest.GalleryImage.class)
public class ScanQrCodeActivityTest {
    /** Reads the picked image as Android does; Robolectric's own answer is a blank bitmap. */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryImage {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // Opens the stream registered for the URI in pick; decodeStream returns null for data
            // it can't decode.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private Application app;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        prefs = new AppPrefs(app, new Gson());
        AnalyticsTracker.init(app, app, prefs);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ComponentName gallery = new ComponentName("gallery.app", "gallery.app.Pick");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, filter);
    }

    @Test
    public void groupCodeReturnsTheChatRoomToJoin() throws Exception {
        // A chat-room code is handled even though the scanner was opened for web login, and the
        // scanner finishes straight away with the room uuid.
        ScanQrCodeActivity joining = pick(ScanQrCodeActivity.createWebLoginScanIntent(app), "qrapp://chatroom/join/room-7");
        assertTrue(joining.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(joining).getResultCode());
        assertEquals("room-7", shadowOf(joining).getResultIntent().getStringExtra("chat_room_uuid"));
    }

    @Test
    public void userCodePickedFromTheGalleryAddsThatUserAsAContact() throws Exception {
        RestServer server = RestServer.start(0);
        try {
            prefs.saveAuthToken("token-ana", "Bearer");
            prefs.setRestServer(server.url());
            AddContactActivity adding = Robolectric.buildActivity(AddContactActivity.class,
                    AddContactActivity.createIntent(app)).setup().get();
            // The header box opens the scanner; the intent it started is reused so that
            // receiveResult matches that request.
            adding.findViewById(R.id.header_box).performClick();
            Intent scan = shadowOf(adding).getNextStartedActivity();

            ScanQrCodeActivity scanner = pick(scan, "qrapp://user/user-ana");
            until(scanner::isFinishing);
            // Hands the scanner's result back to AddContactActivity as if returning from it; the
            // contact screen must then finish with the user uuid.
            shadowOf(adding).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            assertEquals(Activity.RESULT_OK, shadowOf(adding).getResultCode());
            assertEquals("user-ana", shadowOf(adding).getResultIntent().getStringExtra("user_uuid"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void galleryImageWithoutACodeSaysSo() throws Exception {
        // A null text leaves the PNG plain white, so the scanner finds nothing, shows a toast and
        // stays open.
        ScanQrCodeActivity scanner = pick(ScanQrCodeActivity.createUserScanIntent(app), null);
        assertEquals(app.getString(R.string.noQrCodeFound), ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void webLoginCodeFromTheChatMenuPairsTheWebSession() throws Exception {
        GraphqlServer server = GraphqlServer.start(0);
        try {
            // Prefs point at the GraphQL stub and WorkManager gets a test instance before the chat
            // activity is built against them.
            prefs.setSelectedServer(server.url());
            prefs.saveAuthToken("tok-demo", "Bearer");
            WorkManagerTestInitHelper.initializeTestWorkManager(app);
            PusherChatActivity chat = Robolectric.buildActivity(PusherChatActivity.class).setup().get();
            // Simulates choosing the web item from the options menu; the scan intent it starts is
            // captured next.
            chat.onOptionsItemSelected(new RoboMenuItem(R.id.nav_web));
            Intent scan = shadowOf(chat).getNextStartedActivity();

            ScanQrCodeActivity scanner = pick(scan, "qrapp://hospital/qrcodeLogin?session=web-7");
            until(scanner::isFinishing);
            shadowOf(chat).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            // The toast text is the only check that the chat screen processed the session result.
            assertEquals("Logged in Successfully", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    /** Opens the scanner and picks, with its gallery button, a PNG that holds the text as a QR code (or none). */
    private ScanQrCodeActivity pick(Intent scan, String text) throws Exception {
        ScanQrCodeActivity scanner = Robolectric.buildActivity(ScanQrCodeActivity.class, scan).setup().get();
        ArrayList<View> found = new ArrayList<>();
        scanner.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.gallery),
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Only shown matches are taken. The click goes to the label's parent when the label itself
        // has no click listener.
        View button = found.stream().filter(View::isShown).findFirst().get();
        (button.hasOnClickListeners() ? button : (View) button.getParent()).performClick();
        // This picker intent must be the same object passed to receiveResult below.
        Intent picker = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        Bitmap image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        if (text != null) {
            // Encoding at the image's own 300×300 size gives a matrix of exactly that size, so
            // each bit maps to one pixel; for example, matrix.get(0, 0) colours pixel (0, 0).
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    image.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the dark and light modules survive exactly.
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Any content URI works, as long as the same one is registered and then returned in the
        // result.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(scanner).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // Runs the work the result posted to the main looper before the caller inspects the
        // scanner.
        shadowOf(Looper.getMainLooper()).idle();
        return scanner;
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Unlike the other waits, this returns silently after 500 rounds of 20 ms, and the
        // caller's later assertions report the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
