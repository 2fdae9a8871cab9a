package app.resources;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Layouts that screens and chat rows inflate, reached through the code's own holder names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenLayoutsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    @Test
    public void carouselJournalRowHasTheViewsItsHolderFinds() {
        View row = inflate(app.R.layout.item_carousel_journal);

        assertTrue(row.findViewById(app.R.id.journal_title) instanceof TextView);
        assertTrue(row.findViewById(app.R.id.journal_subtitle) instanceof TextView);
        assertTrue(row.findViewById(app.R.id.icon_image) instanceof ImageView);
        assertTrue(row.findViewById(app.R.id.download_button) instanceof ImageView);
        assertTrue(row.findViewById(app.R.id.share_button) instanceof Button);
        assertTrue(row.findViewById(app.R.id.open_button) instanceof Button);
    }
}
