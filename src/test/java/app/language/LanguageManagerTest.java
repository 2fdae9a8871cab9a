/*
 * Checks how LanguageManager picks the app language from the device locale. A listed language is
 * returned by name and its code is stored in AppPrefs, while an unlisted one falls back to
 * English.
 */
package app.language;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageManagerTest {
    /**
     * The default locale is captured when the test object is built and restored after each test,
     * because Locale.setDefault changes the whole process.
     */
    private final Locale original = Locale.getDefault();
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void restoreLocale() {
        Locale.setDefault(original);
    }

    @Test
    public void theDeviceLanguageIsStoredWhenListedElseEnglish() {
        Locale.setDefault(Locale.FRENCH);
        AppPrefs prefs = new AppPrefs(context, new Gson());
        // Reading the name through LanguageNameText with French as the default also saves the code
        // fr in prefs.
        assertEquals("French", new LanguageNameText(null, new LanguageManager(prefs)).getLanguageName());
        assertEquals("fr", prefs.getLanguageTranslation());

        Locale.setDefault(Locale.CHINESE);
        // The saved choice is removed so the new manager decides again from the Chinese default
        // and answers English.
        prefs.removePref("language_translation");
        assertEquals("English", new LanguageManager(prefs).getLanguageName());
    }
}
