/*
 * Opens CountryPickerActivity in two modes, taps the first row of its list and reads the result
 * that each one returns. In country mode the first row is Afghanistan with code AF, which the test
 * takes as the list being sorted by name. In location mode with nothing stored, the first row is
 * the bundled site Community hospital with an empty code.
 */
package app.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.zenvelin.R;

@RunWith(RobolectricTestRunner.class)
public class CountryPickerActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void countriesAreListedByNameAndThePickIsReturned() {
        // SG is passed in, yet the first row is still AF, so the given code does not move its
        // country to the top.
        Intent data = pickFirst(CountryPickerActivity.createCountryCodeIntent(app, "SG"));
        assertEquals("AF", CountryPickerActivity.getCountryCode(data));
        assertEquals("Afghanistan", data.getStringExtra("country_name"));
    }

    @Test
    public void locationModeOffersTheBundledSitesWhenNoneAreStored() {
        Intent bundled = pickFirst(CountryPickerActivity.createModeIntent(app, true, false));
        assertEquals("", CountryPickerActivity.getCountryCode(bundled));
        assertEquals("Community hospital", bundled.getStringExtra("country_name"));
    }

    private Intent pickFirst(Intent intent) {
        CountryPickerActivity activity = Robolectric.buildActivity(CountryPickerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.resIdRecyclerView);
        // The RecyclerView creates rows only once it is measured and laid out. measure(0, 0) is an
        // unspecified spec, and layout gives the list a 1000 by 2000 area, so getChildAt(0) is not
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }
}
