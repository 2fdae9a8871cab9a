/*
 * Pins down AppPrefs storage rules under Robolectric. Values in the plain bot_md_prefs file move
 * into bot_md_prefs_encrypted on construction. A stored prefs_version of 1 wipes the data while 2
 * keeps it, and a fresh or wiped store records version 3. Tokens stored with putAuthKey take
 * priority over the plain token, and message send times are cleared past one hundred. Tests seed
 * the raw SharedPreferences files with commit before building an AppPrefs.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppPrefsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Opens a raw SharedPreferences file by name, without going through AppPrefs, to seed or
     * inspect it.
     */
    private SharedPreferences file(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void storedValuesSurviveANewInstanceAndThePlainFileIsMovedIn() {
        // commit writes synchronously, so the value is on file before AppPrefs reads it.
        file("bot_md_prefs").edit().putString("selected_org", "clinic").commit();

        AppPrefs prefs = new AppPrefs(context, new Gson());
        assertEquals("clinic", prefs.getSelectedOrg());
        // Moving the value in leaves the plain file empty.
        assertTrue(file("bot_md_prefs").getAll().isEmpty());
        prefs.saveAuthToken("token-1", "Bearer");
        prefs.setNeedsReset(true);

        AppPrefs again = new AppPrefs(context, new Gson());
        assertEquals("token-1", again.getSessionKey());
        assertTrue(again.getNeedsReset());
        // The encrypted file now records prefs_version 3.
        assertEquals(3, file("bot_md_prefs_encrypted").getInt("prefs_version", 0));
    }

    @Test
    public void versionOneIsWipedButVersionTwoIsKept() {
        // A version 2 store that holds a token is kept as it is.
        file("bot_md_prefs_encrypted").edit().putInt("prefs_version", 2).putString("auth_token", "kept").commit();
        assertTrue(new AppPrefs(context, new Gson()).hasAuthToken());

        file("bot_md_prefs_encrypted").edit().putInt("prefs_version", 1).commit();
        AppPrefs reset = new AppPrefs(context, new Gson());
        // The main looper is idled before the check so that any posted reset work runs.
        ShadowLooper.idleMainLooper();
        assertFalse(reset.hasAuthToken());
        // After the version 1 wipe, the store is marked as version 3.
        assertEquals(3, file("bot_md_prefs_encrypted").getInt("prefs_version", 0));
    }

    @Test
    public void tokenOfTheSelectedOrgComesFirstAndAnEmptyOneRemovesIt() {
        AppPrefs prefs = new AppPrefs(context, new Gson());
        prefs.saveAuthToken("plain", "Bearer");
        prefs.putAuthKey("zenvelin", "org-token");
        prefs.putAuthKey("other", "other-token");
        // getSessionToken returns the token put under zenvelin, ahead of both the plain token and
        // the other key. getSessionTokens counts two entries for the three tokens saved.
        assertEquals("org-token", prefs.getSessionToken());
        assertEquals(2, prefs.getSessionTokens().size());

        // Putting an empty string under a key removes that token, so getAuthToken falls back to
        // the plain token saved by saveAuthToken.
        prefs.putAuthKey("zenvelin", "");
        assertEquals("plain", prefs.getAuthToken());
    }

    @Test
    public void messageSentTimesAreEmptiedPastOneHundred() {
        AppPrefs prefs = new AppPrefs(context, new Gson());
        // Saves 102 entries, m0 through m101. Once the count passes one hundred the stored times
        // are emptied, so m0 reads as an empty string while the last one written remains.
        for (int i = 0; i <= 101; i++) {
            prefs.saveMessageSentTime("m" + i, "slot" + i);
        }
        assertEquals("", prefs.getMessageSentTime("m0"));
        assertEquals("slot101", prefs.getMessageSentTime("m101"));
    }
}
