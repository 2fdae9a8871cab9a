/*
 * Drives AddContactActivity's two entry points under Robolectric. Tapping header_row must start
 * ContactSearchActivity, and an OK result carrying user_uuid makes the activity finish with that
 * uuid in its own OK result. Tapping header_box must start ScanQrCodeActivity, and a cancelled
 * scan makes the activity finish with RESULT_CANCELED.
 */
package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.zenvelin.R;

@RunWith(RobolectricTestRunner.class)
public class AddContactActivityTest {
    /**
     * Both tests build the activity from createIntent with this one Application context.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void userFoundBySearchIsHandedBack() {
        AddContactActivity activity = Robolectric.buildActivity(AddContactActivity.class,
                AddContactActivity.createIntent(app)).setup().get();

        activity.findViewById(R.id.header_row).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("contact.search.ContactSearchActivity", search.getComponent().getClassName());
        // receiveResult delivers the result as if the search screen had returned it, matched to
        // the intent that was just started.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("user_uuid", "user-ana"));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("user-ana", shadowOf(activity).getResultIntent().getStringExtra("user_uuid"));
    }

    @Test
    public void cancelledScanClosesWithoutAResult() {
        AddContactActivity activity = Robolectric.buildActivity(AddContactActivity.class,
                AddContactActivity.createIntent(app)).setup().get();

        activity.findViewById(R.id.header_box).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals("io.zenvelin.presentation.qrcode.scan.ScanQrCodeActivity", scan.getComponent().getClassName());
        // The cancelled result carries null data, and the activity is still expected to finish and
        // pass the cancel on to its caller.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_CANCELED, null);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
