/*
 * Tests the single-field profile editors through their save menu item. A changed name or email
 * must come back as RESULT_OK with the value in the result intent, and the editor must finish; a
 * blank phone must be refused with a toast. Each editor is built from its own create intent, which
 * also seeds the input field.
 */
package io.zenvelin.presentation.settings.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.zenvelin.R;
import io.zenvelin.presentation.settings.edit.email.EditEmailActivity;
import io.zenvelin.presentation.settings.edit.name.EditNameActivity;

@RunWith(RobolectricTestRunner.class)
public class EditProfileFieldTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void savedNameIsReturnedToTheCaller() {
        EditNameActivity activity = Robolectric.buildActivity(EditNameActivity.class,
                EditNameActivity.createFirstNameIntent(context, "Ann", false)).setup().get();
        // The field starts with the value passed in the intent.
        EditText input = activity.findViewById(R.id.input_edit_text);
        assertEquals("Ann", input.getText().toString());
        input.setText("Anna");

        // clickMenuItem runs the activity's menu handling, as tapping the save action would.
        shadowOf(activity).clickMenuItem(R.id.actionSave);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Uses the same "first_name" key that the settings test returns to SettingsActivity.
        assertEquals("Anna", shadowOf(activity).getResultIntent().getStringExtra("first_name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankPhoneIsRefusedAndForcedSaveIgnoresBack() {
        // Two spaces count as blank, so the save is refused just as for an empty phone.
        EditNameActivity activity = Robolectric.buildActivity(EditNameActivity.class,
                EditNameActivity.createPhoneIntent(context, "  ", true, false)).setup().get();

        // With this intent, neither back nor the refused save closes the editor, so isFinishing
        // stays false.
        activity.onBackPressed();
        shadowOf(activity).clickMenuItem(R.id.actionSave);

        assertFalse(activity.isFinishing());
        // The toast is the refusal's only visible signal.
        assertEquals(activity.getString(R.string.errorEmptyPhone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedEmailIsReturnedToTheCaller() {
        EditEmailActivity activity = Robolectric.buildActivity(EditEmailActivity.class,
                EditEmailActivity.createIntent(context, "ann@example.org")).setup().get();
        EditText input = activity.findViewById(R.id.text_input_edit_text);
        assertEquals("ann@example.org", input.getText().toString());
        input.setText("anna@example.org");

        shadowOf(activity).clickMenuItem(R.id.actionSave);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Read through getEmailExtra, so the check doesn't depend on the extra's key.
        assertEquals("anna@example.org", EditEmailActivity.getEmailExtra(shadowOf(activity).getResultIntent()));
    }
}
