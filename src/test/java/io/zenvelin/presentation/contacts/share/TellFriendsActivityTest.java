/*
 * Robolectric tests of the share screen. They tap its tab frames and read the intents it starts.
 * One test registers a Viber activity that handles text/plain sends. It then expects the fourth
 * tab to send the share message to that package and the third tab to wrap the message in a
 * chooser. The other test expects the second and fifth tabs to show a pager whose first child
 * shares a picture or the message. The pager hides again after a pick.
 */
package io.zenvelin.presentation.contacts.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.zenvelin.R;

@RunWith(RobolectricTestRunner.class)
public class TellFriendsActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void invitationGoesToTheInstalledMessengerOrTheChooser() {
        ComponentName viber = new ComponentName("com.viber.voip", "com.viber.voip.Share");
        // The package manager now reports an activity in the Viber package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viber);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        // ACTION_SEND with text/plain now resolves to this activity. The DEFAULT category is what
        // lets implicit intents match it.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viber, filter);
        // setup() drives the activity through create, start and resume, so its views exist before
        // the clicks.
        TellFriendsActivity activity = Robolectric.buildActivity(TellFriendsActivity.class,
                TellFriendsActivity.createIntent(app)).setup().get();

        activity.findViewById(R.id.tab_frame_fourth).performClick();
        // Each call takes the next recorded start, so each click's intent is read in click order.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.viber.voip", sent.getPackage());
        assertEquals(app.getString(R.string.share_message), sent.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.tab_frame_third).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent offered = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_message), offered.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void instagramAndWhatsappShareThePictureTappedInTheirPager() {
        TellFriendsActivity activity = Robolectric.buildActivity(TellFriendsActivity.class,
                TellFriendsActivity.createIntent(app)).setup().get();
        ViewPager pager = activity.findViewById(R.id.main_pager);
        // The pager starts hidden.
        assertFalse(pager.isShown());

        activity.findViewById(R.id.tab_frame_second).performClick();
        // Work the click posted to the main looper runs here, before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pager.isShown());
        pager.getChildAt(0).performClick();
        // This start is a chooser, and the intent with the picture is inside it.
        Intent image = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri picture = image.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        // The picture goes out as a content URI whose last segment is share_image.png.
        assertEquals("share_image.png", picture.getLastPathSegment());
        // Picking a picture hides the pager again.
        assertFalse(pager.isShown());

        activity.findViewById(R.id.tab_frame_fifth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same pager now serves the fifth tab, and its first child shares the message text.
        pager.getChildAt(0).performClick();
        Intent text = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_message), text.getStringExtra(Intent.EXTRA_TEXT));
    }
}
