package io.zenvelin.presentation.qrcode.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class ScanQrCodeActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AnalyticsTracker.init(app, app, new AppPrefs(app, new Gson()));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void scannedGroupCodeReturnsTheChatRoomToJoin() {
        ScanQrCodeActivity joining = Robolectric.buildActivity(ScanQrCodeActivity.class,
                ScanQrCodeActivity.createWebLoginScanIntent(app)).setup().get();
        joining.onBarcodeDetected(new Barcode("qrapp://chatroom/join/room-7", new Rect(0, 0, 10, 10)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(joining.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(joining).getResultCode());
        assertEquals("room-7", shadowOf(joining).getResultIntent().getStringExtra("chat_room_uuid"));

    }
}
