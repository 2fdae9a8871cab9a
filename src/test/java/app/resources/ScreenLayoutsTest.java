/*
 * Inflates two layouts under the app theme and checks that the view ids their holders look up are
 * present, with the expected widget types. Both tests build their views through the private
 * inflate helper, so each layout is created the way a screen or list row would create it.
 */
package app.resources;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.databinding.ProgressImageBinding;
import app.databinding.ProgressRowBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Layouts that screens and chat rows inflate, reached through the code's own holder names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenLayoutsTest {

    /**
     * Wrapping the application context in AppTheme lets the theme attributes the layouts refer to
     * resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), io.zenvelin.R.style.AppTheme);

    private View inflate(int layout) {
        // The throwaway FrameLayout is passed as parent so the root's layout params are resolved.
        // Because attachToRoot is false, the returned view is the layout's own root, not the
        // frame.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    @Test
    public void splashLayoutBindsItsViewsAndHoldsTheSnackbarAnchor() {
        // SplashActivity inflates this layout under its R2 name and anchors a snackbar on root_layout.
        View root = inflate(R2.ResourceIdsBlockG.progressImageLayout);

        // The binding is built directly from the inflated root with a null first argument, so its
        // fields are whatever it finds under that root.
        ProgressImageBinding binding = new ProgressRowBinding(null, root);

        // root_layout must be the root view itself, because findViewById returns the view it is
        // called on when that view's own id matches.
        assertSame(root, root.findViewById(R.id.root_layout));
        assertSame(root.findViewById(R2.ResourceIds.rowImage), binding.iconView);
        assertSame(root.findViewById(R2.ResourceIds.rowText), binding.titleText);
        assertSame(root.findViewById(R2.ResourceIds.progressBar), binding.progressBar);
    }

    @Test
    public void carouselJournalRowHasTheViewsItsHolderFinds() {
        // Each id below must resolve to the given class or a subclass of it. A missing view comes
        // back as null, and instanceof on null is false, so a missing id also fails.
        View row = inflate(app.R.layout.item_carousel_journal);

        assertTrue(row.findViewById(app.R.id.journal_title) instanceof TextView);
        assertTrue(row.findViewById(app.R.id.journal_subtitle) instanceof TextView);
        assertTrue(row.findViewById(app.R.id.icon_image) instanceof ImageView);
        assertTrue(row.findViewById(app.R.id.download_button) instanceof ImageView);
        assertTrue(row.findViewById(app.R.id.share_button) instanceof Button);
        assertTrue(row.findViewById(app.R.id.open_button) instanceof Button);
    }
}
