/*
 * Opens the chart activity with a recommendation extra and checks that its tab layout has exactly
 * a Day tab and a Week tab. It also checks that the recommendation text appears on the shown page.
 */
package io.zenvelin.presentation.charts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.zenvelin.R;

@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {
    @Test
    public void theMoodGraphHasADayAndAWeekPageWithTheRecommendation() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChartActivity.class)
                .putExtra("recommendation", "Take a short walk");
        // setup() runs the lifecycle through resume, so the tabs and pager pages exist before they
        // are looked up.
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Day", tabs.getTabAt(0).getText().toString());
        assertEquals("Week", tabs.getTabAt(1).getText().toString());
        // The note is looked up inside the view pager, so it must sit on a page the pager has
        // already built.
        TextView note = activity.findViewById(R.id.view_pager).findViewById(R.id.chartSecondText);
        assertEquals("Take a short walk", note.getText().toString());
    }
}
