// Stand-in for EncryptedSharedPreferences of security-crypto, which needs the Android keystore that Robolectric lacks:
// create() opens the named SharedPreferences file unencrypted; the schemes are kept only as names.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class EncryptedSharedPreferences {
    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
            PrefKeyEncryptionScheme keyScheme, PrefValueEncryptionScheme valueScheme)
            throws GeneralSecurityException, IOException {
        // masterKeyAlias is ignored too; the library uses it to fetch its keystore master key.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
