/*
 * Checks the search bottom sheet's callbacks by reaching into its data-bound dialog layout. The
 * positive button switches from the button bar to the input. The negative button searches with the
 * input lowercased, and the title closes the sheet. Calls are recorded in order.
 */
package io.zenvelin.presentation.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.analytics.AnalyticsTracker;
import app.databinding.DialogBinding;
import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SearchSheetTest {
    @Test
    public void searchPassesTheLowercasedInputAndTheTitleCloses() {
        // Analytics is initialised before the sheet is built, so the tracker is ready for anything
        // the sheet does.
        AnalyticsTracker.init(ApplicationProvider.getApplicationContext(), ApplicationProvider.getApplicationContext(),
                new AppPrefs(ApplicationProvider.getApplicationContext(), new Gson()));
        List<String> calls = new ArrayList<>();
        // A plain AppCompatActivity is enough to host the sheet as a dialog.
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        SearchSheet<String> sheet = new SearchSheet<>(activity, 1, new SearchSheet.SearchSheetListener<String>() {
            @Override public void onClose() { calls.add("close"); }
            @Override public void onSearch(String email) { calls.add("search " + email); }
        });
        // Inside the material bottom-sheet container, the first child holds the sheet's content,
        // and its first child is the root of the data-bound dialog layout.
        ViewGroup content = (ViewGroup) ((ViewGroup) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        DialogBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // The positive button opens the input area and hides the button bar.
        binding.positiveButton.performClick();
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(View.GONE, binding.buttonBar.getVisibility());

        binding.inputField.setText("Ada@Example.COM");
        // The negative button, not the positive one, starts the search.
        binding.negativeButton.performClick();
        binding.title.performClick();
        assertEquals(List.of("search ada@example.com", "close"), calls);
    }
}
