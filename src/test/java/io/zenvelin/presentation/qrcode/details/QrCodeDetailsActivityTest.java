/*
 * Checks the "my QR code" path from the scanner to the details screen. A profile with a known uuid
 * is saved, the scanner is opened in user-scan mode with camera permission granted, and its "my QR
 * code" entry is tapped. The intent this starts is replayed into QrCodeDetailsActivity, whose
 * title, header text and header image are checked; the image is checked by decoding it back to the
 * user's link.
 */
package io.zenvelin.presentation.qrcode.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPrefs;
import io.zenvelin.R;
import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.presentation.qrcode.scan.ScanQrCodeActivity;
import scanning.BarcodeScanner;
import tracking.ImageFrame;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeDetailsActivityTest {
    @Test
    public void myQrCodeFromTheScannerShowsTheUsersOwnCode() {
        Application app = ApplicationProvider.getApplicationContext();
        AppPrefs prefs = new AppPrefs(app, new Gson());
        AnalyticsTracker.init(app, app, prefs);
        Profile profile = new Profile();
        profile.setUuid("user-ana");
        prefs.saveProfile(profile);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanQrCodeActivity scanner = Robolectric.buildActivity(ScanQrCodeActivity.class,
                ScanQrCodeActivity.createUserScanIntent(app)).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Finds the label by its text; the click then goes to the label's parent, the tappable row
        // around it.
        scanner.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.title_my_qr_code), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        Intent details = shadowOf(scanner).getNextStartedActivity();

        // Built from the exact intent the scanner started, so whatever extras the scanner set
        // reach the details screen.
        QrCodeDetailsActivity activity = Robolectric.buildActivity(QrCodeDetailsActivity.class, details).setup().get();
        assertEquals(activity.getString(R.string.title_my_qr_code), activity.getTitle().toString());
        assertEquals(activity.getString(R.string.my_qr_code_description),
                ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
        BitmapDrawable code = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.header_image)).getDrawable();
        // The header bitmap is decoded with BarcodeScanner, and the first result's raw value must
        // be the user link built from the saved uuid.
        assertEquals("qrapp://user/user-ana", new BarcodeScanner.Builder(app).build()
                .detect(new ImageFrame.Builder().setBitmap(code.getBitmap()).build()).valueAt(0).rawValue);
    }
}
