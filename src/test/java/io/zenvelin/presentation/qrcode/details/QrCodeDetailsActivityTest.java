package io.zenvelin.presentation.qrcode.details;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.zenvelin.R;

@RunWith(RobolectricTestRunner.class)
public class QrCodeDetailsActivityTest {
    @Test
    public void myQrCodeScreenShowsItsTitleAndDescription() {
        QrCodeDetailsActivity activity = Robolectric.buildActivity(QrCodeDetailsActivity.class,
                QrCodeDetailsActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        assertEquals(activity.getString(R.string.title_my_qr_code), activity.getTitle().toString());
        assertEquals(activity.getString(R.string.my_qr_code_description),
                ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
    }
}
