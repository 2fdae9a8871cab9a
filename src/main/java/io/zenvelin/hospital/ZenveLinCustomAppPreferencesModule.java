/*
 * Gives React Native JavaScript a read-only check for preference data left on the device by an
 * earlier native Android build. The constructor opens an encrypted store, a plain store and a
 * deep-link store and caches them in fields. hasAndroidNativePreviously resolves true if any of
 * these stores holds its version key. Nothing is cleared, so repeated calls give the same answer
 * while the stores are unchanged.
 */
package io.zenvelin.hospital;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class ZenveLinCustomAppPreferencesModule extends ReactContextBaseJavaModule {

	@Override
	public String getName() {
		// JavaScript looks this module up by this name.
		return "ZenveLinCustomAppPreferencesModule";
	}

	private final static String NAME = "deep_link_preference";
	private final static String VERSION_KEY = "version";

	private final static String PREFERENCES_NAME = "bot_md_prefs";
	private final static String PREFERENCES_NAME_SECURE = "bot_md_prefs_encrypted";
	private final static String KEY_PREFS_VERSION = "prefs_version";

	/**
	 * A null field means its store could not be opened; the check skips that store.
	 */
	private SharedPreferences existingSecuredPrefs = null;
	private SharedPreferences existingBasicPrefs = null;
	private SharedPreferences existingDeeplinkPrefs = null;


	public ZenveLinCustomAppPreferencesModule(ReactApplicationContext reactContext) {
		super(reactContext);
		// cache the prefs once at construction
		try {
			Context context = reactContext;

			existingSecuredPrefs = getEncryptedPreferences(context, PREFERENCES_NAME_SECURE);
			if (existingSecuredPrefs == null) {
				// fall back to an encrypted store under the basic file name
				existingSecuredPrefs = getEncryptedPreferences(context, PREFERENCES_NAME);
			}

			existingBasicPrefs = context.getSharedPreferences(PREFERENCES_NAME, 0);
			existingDeeplinkPrefs = context.getSharedPreferences(NAME, 0);
		} catch (Exception e) {
			// An exception here leaves the remaining fields null. Those stores then simply count
			// as having no key.
			return;
		}
	}

	/**
	 * Returns null on GeneralSecurityException or IOException, which lets the constructor try the
	 * fallback file name.
	 */
	private SharedPreferences getEncryptedPreferences(Context context, String fileName) {
		SharedPreferences encryptedPrefs;
		try {
			encryptedPrefs = EncryptedSharedPreferences.create(
				fileName,
				MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
				context,
				EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
				EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
			);
		} catch (GeneralSecurityException | IOException e) {
			return null;
		}
		return encryptedPrefs;
	}

	@ReactMethod
	public void hasAndroidNativePreviously(Promise promise) {
		try {
			boolean hasPreviously = false;
			// The deep-link store uses the key "version" rather than "prefs_version".
			if ((existingSecuredPrefs != null && existingSecuredPrefs.contains(KEY_PREFS_VERSION)) ||
				(existingBasicPrefs != null && existingBasicPrefs.contains(KEY_PREFS_VERSION)) ||
				(existingDeeplinkPrefs != null && existingDeeplinkPrefs.contains(VERSION_KEY))) {
				hasPreviously = true;
			}

			// The stores are left untouched, unlike a variant that wipes them after reporting.
			promise.resolve(hasPreviously);
		} catch (Exception e) {
			promise.reject("no existing preferences", e);
		}
	}
}
