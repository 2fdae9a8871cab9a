/*
 * Exposes to React Native JavaScript a one-shot check for whether an earlier native Android build
 * left preference data on the device. The constructor opens up to three stores and caches them in
 * fields: an encrypted store, a plain store and a deep-link store. hasAndroidNativePreviously
 * looks for a version key in each store, wipes all three through clearAllPreferences and then
 * resolves the promise. Because of the wipe, a later call returns false unless something writes a
 * version key again.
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

public class AppPreferencesModule extends ReactContextBaseJavaModule {

	@Override
	public String getName() {
		// JavaScript finds this module under this name.
		return "AppPreferencesModule";
	}

	private final static String NAME = "deep_link_preference";
	private final static String VERSION_KEY = "version";

	private final static String PREFERENCES_NAME = "bot_md_prefs";
	private final static String PREFERENCES_NAME_SECURE = "bot_md_prefs_encrypted";
	private final static String KEY_PREFS_VERSION = "prefs_version";

	/**
	 * A field stays null when its store could not be opened, so every reader checks for null
	 * first.
	 */
	private SharedPreferences existingSecuredPrefs = null;
	private SharedPreferences existingBasicPrefs = null;
	private SharedPreferences existingDeeplinkPrefs = null;


	public AppPreferencesModule(ReactApplicationContext reactContext) {
		super(reactContext);
		// cache the prefs once at construction
		try {
			Context context = reactContext;

			existingSecuredPrefs = getEncryptedPreferences(context, PREFERENCES_NAME_SECURE);
			if (existingSecuredPrefs == null) {
				// fall back to an encrypted store under the basic file name
				existingSecuredPrefs = getEncryptedPreferences(context, PREFERENCES_NAME);
			}

			// Mode 0 is MODE_PRIVATE. This is the same file name the encrypted fallback may have
			// opened, read here as plain data.
			existingBasicPrefs = context.getSharedPreferences(PREFERENCES_NAME, 0);
			existingDeeplinkPrefs = context.getSharedPreferences(NAME, 0);
		} catch (Exception e) {
			// An exception from an earlier step leaves the later fields null, but the module is
			// still built.
			return;
		}
	}

	/**
	 * apply empties the in-memory maps at once and writes to disk asynchronously.
	 */
	private void clearAllPreferences() {
		if (existingSecuredPrefs != null) {
			existingSecuredPrefs.edit().clear().apply();
		}

		if (existingBasicPrefs != null) {
			existingBasicPrefs.edit().clear().apply();
		}

		if (existingDeeplinkPrefs != null) {
			existingDeeplinkPrefs.edit().clear().apply();
		}
	}

	/**
	 * Returns null instead of throwing when key creation or opening the file fails with these
	 * checked exceptions.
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
			// The deep-link store is checked for "version", not "prefs_version". The first store
			// that matches ends the check.
			if ((existingSecuredPrefs != null && existingSecuredPrefs.contains(KEY_PREFS_VERSION)) ||
				(existingBasicPrefs != null && existingBasicPrefs.contains(KEY_PREFS_VERSION)) ||
				(existingDeeplinkPrefs != null && existingDeeplinkPrefs.contains(VERSION_KEY))) {
				hasPreviously = true;
			}
			// The wipe runs whatever the result, so old data is reported only once.
			clearAllPreferences();

			promise.resolve(hasPreviously);
		} catch (Exception e) {
			promise.reject("no existing preferences", e);
		}
	}
}
