/*
 * Checks that expanding the create-chat sub-action view makes it clickable and shows the group
 * button, and that tapping that button collapses it again.
 */
package io.zenvelin.presentation.chats.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import resources.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateChatSubActionsViewTest {

    @Test
    public void tappingASubActionClosesTheExpandedMenu() {
        // The view is inflated with the app theme wrapped around the application context, so its
        // themed attributes resolve.
        CreateChatSubActionsView view = new CreateChatSubActionsView(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), io.zenvelin.R.style.AppTheme), null);
        // This id comes from resources.R, while the theme above comes from io.zenvelin.R.
        View groupButton = view.findViewById(R.id.new_group_button);

        view.setExpanded(true);
        // Clickability is what the test reads as the expanded state.
        assertTrue(view.isClickable());
        assertEquals(View.VISIBLE, groupButton.getVisibility());

        groupButton.performClick();

        // After the click the view is no longer clickable, which the test takes as the menu having
        // closed.
        assertFalse(view.isClickable());
    }
}
