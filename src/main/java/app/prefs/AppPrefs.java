/*
 * Keeps the app's settings, tokens, per-org identifiers, form and reminder values, chat data and
 * the user profile in one encrypted SharedPreferences file, with lists, maps and objects stored as
 * Gson JSON strings. The constructor must finish first: it opens the encrypted file, copies an
 * older plain file into it once, and checks a stored schema version, clearing everything through
 * resetPrefs when that version is -1 or 1. Auth tokens, device uuids and favourite lists are
 * looked up by getSelectedOrg, so they follow whichever org was last stored with setSelectedOrg.
 * saveProfile and setOnboardingCompleted also push the new value through serialized Rx subjects,
 * and resetPrefs pushes false for onboarding.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.facebook.FacebookProfile;
import app.hospital.AvailableProfilesQuery;
import app.keyvalue.KeyValue;
import app.resid.DrawableResIds;
import app.resid.StringResIds;
import app.util.CommonUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.zenvelin.core.Queries.type.ModuleResponse;
import io.zenvelin.core.data.ARTReminder;
import io.zenvelin.core.data.domain.BotAvatar;
import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.core.data.domain.charts.EmoUser;
import io.zenvelin.core.data.domain.chats.AutoCompleteQuery;
import io.zenvelin.core.data.domain.chats.FavouriteItems;

import java.io.IOException;
import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * One instance wraps the encrypted file. Every setter uses apply(), so the in-memory value changes
 * at once and the disk write happens later on a background thread.
 */
public final class AppPrefs {
    /**
     * Name of the plain, unencrypted file. It is only read as the source of the one-time copy and
     * is cleared after a successful copy.
     */
    private static final String PREFS_FILENAME = "bot_md_prefs";
    /**
     * Name of the encrypted file behind prefs; every accessor reads and writes here.
     */
    private static final String PREFS_FILENAME_ENC = "bot_md_prefs_encrypted";
    /**
     * Holds the schema number that the constructor compares with PREFS_VERSION.
     */
    private static final String KEY_PREFS_VERSION = "prefs_version";
    private static final String KEY_BIOMETRIC_AUTH_REQUIRED = "is_biometric_auth_required";
    private static final String KEY_SHOULD_LOGOUT = "should_logout";
    private static final String KEY_AUTO_LOGOUT_LIST = "logout_list";
    private static final String KEY_IS_AUTO_LOGOUT = "is_auto_logged_out";
    private static final String KEY_TEMP_FORM_URL = "temp_form_url";
    private static final String KEY_TEMP_FORM_TITLE = "temp_form_title";
    private static final String KEY_TEMP_SECOND_REMINDER = "temp_second_reminder";
    private static final String KEY_TEMP_FIRST_REMINDER = "temp_first_reminder";
    private static final String KEY_TEMPERATURE_EMAIL = "temperature_email";
    private static final String KEY_BODY_TEMP = "body_temp";
    private static final String KEY_TEMP_LOCATION = "temp_location";
    private static final String KEY_MENTAL_HEALTH = "KEY_MENTAL_HEALTH";
    private static final String KEY_MENTAL_HEALTH_FORM_PREFILL_ID = "mental_health_form_prefill_id";
    private static final String KEY_MENTAL_HEALTH_SURVEY_FORM = "mental_health_survey_form";
    private static final String KEY_FIRST_ART_REMINDER = "art_first_reminder";
    private static final String KEY_SECOND_ART_REMINDER = "art_second_reminder";
    private static final String KEY_FORM_URL = "art_form_url";
    private static final String KEY_FORM_NAME = "art_form_name";
    private static final String KEY_TEMP_FORM_SCRIPT = "temp_form_script";
    private static final String KEY_FORM_SCRIPT = "art_form_script";
    private static final String KEY_FORM_FIELDS = "art_form_fields";
    private static final String KEY_ART_NRIC = "art_nric";
    private static final String KEY_ART_PHONE_NUMBER = "art_phone_number";
    private static final String KEY_ART_FIRST_NAME = "art_first_name";
    private static final String KEY_AVAILABLE_PROFILES = "available_profiles";
    private static final String KEY_FORM_TITLE = "art_form_title";
    private static final String KEY_USER_REGISTERED = "is_registered";
    private static final String KEY_SETTINGS = "settings";
    private static final String KEY_ORG_AVATAR = "org_avatar";
    private static final String KEY_EMO_AVATAR = "emo_avatar";
    private static final String KEY_ALERT_AVATAR = "alert_avatar";
    private static final String KEY_CALL_ROSTER = "call_roster";
    private static final String KEY_CONTACT_NUM = "contact_num";
    /**
     * Same string as KEY_DEVICE_UID, so getDeviceUid and setDeviceUid address one entry.
     */
    private static final String KEY_UUID = "KEY_DEVICE_UID";
    private static final String KEY_NOTIFICATIONS_ENABLED = "notifications_enabled";
    private static final String KEY_LANGUAGE_TRANSLATION = "language_translation";
    private static final String KEY_LOCATION_ENABLED = "location_enabled";
    private static final String KEY_PSUPDATED = "is_ps_updated";
    private static final String KEY_LOGIN_SELECTED_ORG = "selected_org";
    private static final String KEY_LOGIN_SELECTED_SERVER = "selected_server";
    private static final String KEY_REST_SERVER = "rest_server";
    private static final String KEY_PUSHER_SERVER = "pusher_server";
    private static final String KEY_AUTO_COMPLETE_LIST = "auto_complete_list";
    private static final String KEY_OB_AUTOCOMPLETE_LIST = "onboarding_auto_complete_list";
    private static final String KEY_AUTOCOMPLETE_DATE = "autocomplete_date";
    private static final String KEY_FCM_REGISTRATION_ID = "updated_fcm_registration_id";
    private static final String KEY_FACEBOOK_PROFILE = "facebook_profile";
    private static final String KEY_SMOOCH_USER_ID = "smooch_user_id";
    private static final String KEY_SMOOCH_MESSAGES = "smooch_messages";
    private static final String KEY_SMOOCH_JWT = "smooch_jwt";
    private static final String KEY_SMOOCH_AUTH_TOKEN = "smooch_auth_token";
    private static final String KEY_MESSAGE_SENT_TIME = "message_sent_time";
    private static final String KEY_LAST_SIGN = "last_sign_in";
    private static final String KEY_LOGIN_PROVIDER_INFO = "login_provider_info";

    private static final String KEY_AMP_SESSION_ID = "amp_session_id";
    private static final String KEY_DRUGS_FORMULARY = "drugs_formulary";
    private static final String KEY_PSSPEAK_URL = "pusher_url";
    private static final String KEY_LAST_TAP_DATE = "last_tap_date";
    private static final String KEY_AUTOSUGGEST_LIST = "autosuggest_list";
    private static final String KEY_DEVICE_UUID_LIST = "device_uuid_list";
    private static final String KEY_PROFILE_AVATAR = "profile_avatar";

    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_AUTH_TOKEN_TYPE = "auth_token_type";
    private static final String KEY_AUTH_KEY_LIST = "auth_key_list";
    private static final String KEY_CLIENT_TOKEN = "client_token";
    private static final String KEY_CLIENT_TOKEN_TYPE = "client_token_type";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_PROFILE = "profile";
    /**
     * Schema number written on first run and after every reset. A stored value of -1 or 1 causes a
     * reset. Any other mismatch, e.g. 2, only calls onPrefsVersionChanged and leaves the stored 2
     * in place, so the same path runs on each construction.
     */
    private static final int PREFS_VERSION = 3;
    private static final String KEY_SHOULD_UPDATE_DB = "should_update_db";
    private static final String KEY_DEVICE_UID = "KEY_DEVICE_UID";
    private static final String KEY_APP_CHANNEL_UUID = "app_channel_uuid";
    private static final String KEY_APP_INSTANCE_CONFIG_UUID = "app_instance_uuid";
    private static final String KEY_VIEWER_URL = "viewer_url";
    private static final String KEY_FEATURES = "features";
    private static final String KEY_LEGAL_URL = "legal_url";
    private static final String KEY_PRIVACY_URL = "privacy_url";
    private static final String KEY_WORK_STATUS = "work_status";
    private static final String KEY_WORK_STATUS_LIST = "work_status_list";
    private static final String KEY_ONBOARDING_COMPLETED = "onboarding_completed";
    private static final String KEY_ONBOARDING_INTRO_COMPLETED = "onboarding_intro_completed";
    private static final String KEY_IDENTIFIER = "identifier";

    private static final String KEY_CURRENT_CHAT_ROOM_UUID = "current_chat_room_uuid";
    private static final String KEY_MIGRATE_FAVE = "migrate_fave";
    private static final String KEY_FAV_COMMANDS = "fav_command_list";
    private static final String KEY_FAV_REMOVED_COMMANDS = "fav_removed_command_list";
    private static final String KEY_CURRENT_SMOOCH_USER_ID = "current_smooch_user_id";
    private static final String KEY_NEEDS_RESET = "needs_reset";
    private static final String KEY_CURRENT_HOSPITAL = "current_hospital";

    /**
     * Assigned in the constructor after the migration steps; accessors dereference it directly and
     * assume it is non-null.
     */
    private SharedPreferences prefs;

    /**
     * Used by most JSON reads and writes. A few methods take a Gson argument and use that one
     * instead, so both must produce compatible JSON for the same keys.
     */
    private final Gson gson;
    /**
     * The subjects are serialized, so onNext may be called from any thread without overlapping
     * emissions. Being PublishSubjects, they give subscribers only values emitted after they
     * subscribe, with no replay of the stored value.
     */
    private final Subject<Boolean> onboardingSubject = PublishSubject.<Boolean>create().toSerialized();
    private final Subject<Profile> profileSubject = PublishSubject.<Profile>create().toSerialized();
    private final Subject<BotAvatar> botAvatarSubject = PublishSubject.<BotAvatar>create().toSerialized();
    private final Subject<Integer> profileAvatarSubject = PublishSubject.<Integer>create().toSerialized();

    /**
     * Runs the migration before anything else reads prefs. The plain file is copied into the
     * encrypted one unless the encrypted file already carries the migrated flag; then the version
     * check may clear everything.
     */
    public AppPrefs(Context appContext, Gson gson) {
        this.gson = gson;

        try {
            final SharedPreferences encryptedPrefs = openEncryptedPrefs(appContext, PREFS_FILENAME_ENC);
            // The flag lives inside the encrypted file itself, so a fresh encrypted file reports
            // false and triggers one copy.
            final boolean migrated = encryptedPrefs.getBoolean("migrated", false);
            if (!migrated) {
                migratePrefs(appContext.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE), encryptedPrefs);
            }
        } catch (final SecurityException securityException) {
            // On a SecurityException the encrypted file is opened again and the copy is repeated
            // without checking the flag; a second SecurityException here propagates out of the
            // constructor.
            securityException.printStackTrace();
            // Move prefs from old file to new encrypted file
            final SharedPreferences oldPrefs = appContext.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE);
            final SharedPreferences newPrefs = openEncryptedPrefs(appContext, PREFS_FILENAME_ENC);
            migratePrefs(oldPrefs, newPrefs);
        } catch (final Exception e) {
            // Any other failure is only printed; construction continues and the file is opened
            // once more below.
            e.printStackTrace();
        }

        // Each call builds a new EncryptedSharedPreferences over the same file and key alias, so
        // this instance sees whatever the migration above wrote.
        prefs = openEncryptedPrefs(appContext, PREFS_FILENAME_ENC);
        // Written on every construction. After resetPrefs has cleared it, the next construction
        // re-runs migratePrefs, which finds the plain file already emptied and copies nothing.
        prefs.edit().putBoolean("migrated", true).apply();

        // On first run after an install or a reset the version key is absent, so the current
        // number is stored with no other check.
        if (!prefs.contains(KEY_PREFS_VERSION)) {
            prefs.edit().putInt(KEY_PREFS_VERSION, PREFS_VERSION).apply();
        } else {
            // The key is known to exist here, so -1 is only seen if -1 itself was stored.
            final int previousVersion = prefs.getInt(KEY_PREFS_VERSION, -1);

            if (!CommonUtils.equal(previousVersion, PREFS_VERSION)) {
                onPrefsVersionChanged(previousVersion, PREFS_VERSION);

                // Example: a stored 1 clears all keys and writes 3, while a stored 2 keeps every
                // key.
                if (previousVersion == -1 || previousVersion == 1) {
                    resetPrefs();
                }
            }
        }
    }

    /**
     * Gets or creates the AES-256-GCM master key in the Android Keystore. It opens the file with
     * deterministic AES-SIV for key names, so lookups by name still work, and AES-GCM for values.
     * Returns null when key setup or file access throws a GeneralSecurityException or IOException;
     * other runtime exceptions pass to the caller.
     */
    private SharedPreferences openEncryptedPrefs(final Context context, final String filename) {
        try {
            String mainKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            return EncryptedSharedPreferences.create(
                    filename,
                    mainKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (final GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies each entry of oldPrefs into newPrefs, keeping its primitive type. Only Boolean,
     * Float, Integer, Long and String values are copied; any other value, such as a string set
     * from getAll, is skipped. Nothing happens when oldPrefs is empty or newPrefs is null, and
     * oldPrefs is then left as it is.
     */
    private void migratePrefs(final SharedPreferences oldPrefs, final SharedPreferences newPrefs) {
        final Map<String, ?> oldPrefsAll = oldPrefs.getAll();

        if (oldPrefsAll.size() > 0 && newPrefs != null) {
            for (final Map.Entry<String, ?> entry : oldPrefsAll.entrySet()) {
                final Object value = entry.getValue();
                final String key = entry.getKey();

                if (value instanceof Boolean) {
                    // Each entry gets its own editor and apply(); the writes queue in order and
                    // land in memory immediately.
                    newPrefs.edit().putBoolean(key, (Boolean) value).apply();
                } else if (value instanceof Float) {
                    newPrefs.edit().putFloat(key, (Float) value).apply();
                } else if (value instanceof Integer) {
                    newPrefs.edit().putInt(key, (Integer) value).apply();
                } else if (value instanceof Long) {
                    newPrefs.edit().putLong(key, (Long) value).apply();
                } else if (value instanceof String) {
                    newPrefs.edit().putString(key, (String) value).apply();
                }
            }
            // Delete old key-value pair
            oldPrefs.edit().clear().commit();
        }
    }

    /**
     * Writes the org-independent token that getAuthToken falls back to and whose presence
     * hasAuthToken requires.
     */
    public void saveAuthToken(final String authToken, final String authTokenType) {
        prefs.edit().putString(KEY_AUTH_TOKEN, authToken).putString(KEY_AUTH_TOKEN_TYPE, authTokenType).apply();
    }

    /**
     * Defaults to true, so a database update is requested until setShouldUpdateDb(false) is
     * stored.
     */
    public boolean shouldUpdateDb() { return prefs.getBoolean(KEY_SHOULD_UPDATE_DB, true); }

    public void setShouldUpdateDb(boolean shouldUpdateDb) { prefs.edit().putBoolean(KEY_SHOULD_UPDATE_DB, shouldUpdateDb).apply(); }

    public void setShouldLogout(boolean shouldLogout) { prefs.edit().putBoolean(KEY_SHOULD_LOGOUT, shouldLogout).apply(); }

    /**
     * Serializes with the passed Gson, while getLogoutList parses with the field gson.
     */
    public void saveLogoutList(final Gson gson, final List<String> logoutList) {
        String json = gson.toJson(logoutList);
        prefs.edit().putString(KEY_AUTO_LOGOUT_LIST, json).apply();
    }

    public List<String> getLogoutList() {
        // Gson returns null for a null string, so an unset list becomes a new empty list rather
        // than null.
        List<String> savedList = gson.fromJson(prefs.getString(KEY_AUTO_LOGOUT_LIST, null), new TypeToken<List<String>>() {}.getType());
        if (savedList != null) {
            return savedList;
        } else {
            return new ArrayList<>();
        }
    }

    public void setAutoLoggedOut (boolean autoLoggedOut) { prefs.edit().putBoolean(KEY_IS_AUTO_LOGOUT, autoLoggedOut).apply(); }

    public boolean isAutoLoggedOut () { return prefs.getBoolean(KEY_IS_AUTO_LOGOUT, false); }

    public boolean isBiometricAuthRequired () { return prefs.getBoolean(KEY_BIOMETRIC_AUTH_REQUIRED, false); }

    public void setBiometricAuthRequired ( boolean biometricAuthRequired) { prefs.edit().putBoolean(KEY_BIOMETRIC_AUTH_REQUIRED, biometricAuthRequired).apply(); }

    /**
     * Reads any key of the encrypted file by its raw name; defaultValue is returned only when the
     * key is absent.
     */
    public String getStringOrDefault (String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Returns a constant instead of a stored value.
     */
    public String getAppId () {
        return "YOUR_APP_ID";
    }

    public String getAppName () { return "Clinic Helper"; }

    public void saveClientToken(final String clientToken, final String clientTokenType) {
        prefs.edit().putString(KEY_CLIENT_TOKEN, clientToken).putString(KEY_CLIENT_TOKEN_TYPE, clientTokenType).apply();
    }

    /**
     * Stored under a literal key rather than one of the constants above.
     */
    public void setLoginUrl(String loginUrl) {
        prefs.edit().putString("login_url", loginUrl).apply();
    }

    public String getLanguageTranslation() {
        // Defaults to "en" when nothing is stored; hasLanguageTranslation tells an explicit choice
        // apart from this default.
        return prefs.getString(KEY_LANGUAGE_TRANSLATION, "en");
    }

    public void setLanguageTranslation(String languageTranslation) {
        prefs.edit().putString(KEY_LANGUAGE_TRANSLATION, languageTranslation).apply();
    }

    /**
     * Stored under KEY_PSSPEAK_URL, an entry separate from the server set by setPusherServer.
     */
    public void setPusherUrl(String pusherUrl) {
        prefs.edit().putString(KEY_PSSPEAK_URL, pusherUrl).apply();
    }

    public void setDrugsFormulary(String drugsFormulary) {
        prefs.edit().putString(KEY_DRUGS_FORMULARY, drugsFormulary).apply();
    }

    /**
     * Returns an empty string, not null, when unset.
     */
    public String getDrugsFormulary() {
        return prefs.getString(KEY_DRUGS_FORMULARY, "");
    }

    public void setWorkStatus(String workStatus) {
        prefs.edit().putString(KEY_WORK_STATUS, workStatus).apply();
    }

    public String getWorkStatus() {
        return prefs.getString(KEY_WORK_STATUS, null);
    }

    public void setTemperatureEmail(String email) {
        prefs.edit().putString(KEY_TEMPERATURE_EMAIL, email).apply();
    }

    public String getTemperatureEmail() {
        return prefs.getString(KEY_TEMPERATURE_EMAIL, null);
    }

    public void setBodyTemp(String temp) {
        prefs.edit().putString(KEY_BODY_TEMP, temp).apply();
    }

    public String getBodyTemp() {
        return prefs.getString(KEY_BODY_TEMP, null);
    }

    public void setTempLocation(String location) {
        prefs.edit().putString(KEY_TEMP_LOCATION, location).apply();
    }

    public String getTempLocation() {
        return prefs.getString(KEY_TEMP_LOCATION, null);
    }

    public ArrayList<String> getLocationList(final Gson gson) {
        // Uses a literal key. Gson builds an ArrayList for the List type, which matches the
        // declared return, and null comes back when the key is absent.
        return gson.fromJson(prefs.getString("location_list", null), new TypeToken<List<String>>() {}.getType());
    }

    public void setTempFormUrl(String formUrl) {
        prefs.edit().putString(KEY_TEMP_FORM_URL, formUrl).apply();
    }

    public String getTempFormUrl() {
        return prefs.getString(KEY_TEMP_FORM_URL, null);
    }

    public void setTempFormTitle(String formTitle) {
        prefs.edit().putString(KEY_TEMP_FORM_TITLE, formTitle).apply();
    }

    public String getTempFormTitle() {
        // Falls back to a fixed title until one is saved.
        return prefs.getString(KEY_TEMP_FORM_TITLE, "Record Temperature");
    }

    public void setTempFormScript(String formScript) {
        prefs.edit().putString(KEY_TEMP_FORM_SCRIPT, formScript).apply();
    }

    public String getTempFormScript() {
        return prefs.getString(KEY_TEMP_FORM_SCRIPT, null);
    }

    /**
     * Takes a plain string, unlike the ART reminders, which are stored as JSON objects.
     */
    public void setTempFirstReminder(String artReminder) {
        prefs.edit().putString(KEY_TEMP_FIRST_REMINDER, artReminder).apply();
    }

    public String getTempFirstReminder() {
        return prefs.getString(KEY_TEMP_FIRST_REMINDER, null);
    }

    public void setTempSecondReminder(String artReminder) {
        prefs.edit().putString(KEY_TEMP_SECOND_REMINDER, artReminder).apply();
    }

    public String getTempSecondReminder() {
        return prefs.getString(KEY_TEMP_SECOND_REMINDER, null);
    }

    public void setMentalHealthEnabled(boolean isMentalHealthEnabled) {
        prefs.edit().putBoolean(KEY_MENTAL_HEALTH, isMentalHealthEnabled).apply();
    }

    public void setMentalHealthSurveyForm(String surveyForm) {
        prefs.edit().putString(KEY_MENTAL_HEALTH_SURVEY_FORM, surveyForm).apply();
    }

    public String getMentalHealthSurveyForm() {
        // Returns an empty string when unset; the prefill id below follows the same rule.
        return prefs.getString(KEY_MENTAL_HEALTH_SURVEY_FORM, "");
    }

    public void setMentalHealthPrefillId(String prefillId) {
        prefs.edit().putString(KEY_MENTAL_HEALTH_FORM_PREFILL_ID, prefillId).apply();
    }

    public String getMentalHealthPrefillId() { return prefs.getString(KEY_MENTAL_HEALTH_FORM_PREFILL_ID, ""); }

    /**
     * Stores the reminder as JSON using the passed Gson instance.
     */
    public void saveFirstArtReminder(final Gson gson, final ARTReminder artReminder) {
        prefs.edit().putString(KEY_FIRST_ART_REMINDER, gson.toJson(artReminder)).apply();
    }

    public ARTReminder getFirstArtReminder(Gson gson) {
        // The default is an empty string, for which Gson returns null, so an unsaved reminder
        // reads as null.
        return gson.fromJson(prefs.getString(KEY_FIRST_ART_REMINDER, ""), ARTReminder.class);
    }

    public void saveSecondArtReminder(final Gson gson, final ARTReminder artReminder) {
        prefs.edit().putString(KEY_SECOND_ART_REMINDER, gson.toJson(artReminder)).apply();
    }

    public ARTReminder getSecondArtReminder(Gson gson) {
        return gson.fromJson(prefs.getString(KEY_SECOND_ART_REMINDER, ""), ARTReminder.class);
    }

    public void setArtFormUrl(String formUrl) {
        prefs.edit().putString(KEY_FORM_URL, formUrl).apply();
    }

    public String getArtFormUrl() {
        return prefs.getString(KEY_FORM_URL, null);
    }

    public void setArtFormTitle(String formTitle) {
        prefs.edit().putString(KEY_FORM_TITLE, formTitle).apply();
    }

    public String getArtFormTitle() {
        // Returns the fixed report title until another one is stored.
        return prefs.getString(KEY_FORM_TITLE, "ART Reporting");
    }

    public void setArtFormName(String formName) {
        prefs.edit().putString(KEY_FORM_NAME, formName).apply();
    }

    public String getArtFormName() {
        return prefs.getString(KEY_FORM_NAME, null);
    }

    public void setArtFormScript(String formScript) {
        prefs.edit().putString(KEY_FORM_SCRIPT, formScript).apply();
    }

    public String getArtFormScript() {
        return prefs.getString(KEY_FORM_SCRIPT, null);
    }

    public void setArtFormFields(ArrayList<String> formFields) {
        // The list is stored as a JSON array, which getArtFormFields parses back.
        prefs.edit().putString(KEY_FORM_FIELDS, gson.toJson(formFields)).apply();
    }

    public ArrayList<String> getArtFormFields() {
        // Returns null when nothing was saved; otherwise Gson creates an ArrayList for the List
        // type.
        return gson.fromJson(prefs.getString(KEY_FORM_FIELDS, null), new TypeToken<List<String>>() {}.getType());
    }

    /** The ART form's prefill values; each reads null until it is saved. */
    public String getNric() {
        return prefs.getString(KEY_ART_NRIC, null);
    }

    public void setNric(String nric) {
        prefs.edit().putString(KEY_ART_NRIC, nric).apply();
    }

    public String getPhoneNumber() {
        return prefs.getString(KEY_ART_PHONE_NUMBER, null);
    }

    public void setPhoneNumber(String phoneNumber) {
        prefs.edit().putString(KEY_ART_PHONE_NUMBER, phoneNumber).apply();
    }

    public String getFirstName() {
        return prefs.getString(KEY_ART_FIRST_NAME, null);
    }

    public void setFirstName(String firstName) {
        prefs.edit().putString(KEY_ART_FIRST_NAME, firstName).apply();
    }

    public void saveAvailableProfiles(final List<AvailableProfilesQuery.LoginableHospital> profiles) {
        // Replaces the whole stored list with the given one.
        String json = gson.toJson(profiles);
        prefs.edit().putString(KEY_AVAILABLE_PROFILES, json).apply();
    }

    public List<AvailableProfilesQuery.LoginableHospital> getAvailableProfiles() {
        // Never returns null: a missing key parses to null and is turned into an empty list.
        List<AvailableProfilesQuery.LoginableHospital> savedList = gson.fromJson(prefs.getString(KEY_AVAILABLE_PROFILES, null), new TypeToken<List<AvailableProfilesQuery.LoginableHospital>>() {}.getType());
        if (savedList != null) {
            return savedList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Stored as given, with no validation. getSettings parses it later, so a string that is not a
     * JSON object fails only at read time.
     */
    public void setSettings(final String settingsString) {
        prefs.edit().putString(KEY_SETTINGS, settingsString).apply();
    }

    public Map<String, Object> getSettings() {
        // Gson turns JSON numbers in an Object-valued map into Double, e.g. {"count":2} yields
        // 2.0. Returns null when unset.
        return gson.fromJson(prefs.getString(KEY_SETTINGS, null), new TypeToken<Map<String, Object>>() {}.getType());
    }

    public void setOrgAvatar(String orgAvatarUrl) {
        prefs.edit().putString(KEY_ORG_AVATAR, orgAvatarUrl).apply();
    }

    public String getOrgAvatar() {
        return prefs.getString(KEY_ORG_AVATAR, "");
    }

    public void setEmoAvatar(String emoAvatarUrl) {
        prefs.edit().putString(KEY_EMO_AVATAR, emoAvatarUrl).apply();

    }

    public void setAlertAvatar(String alertAvatarUrl) {
        prefs.edit().putString(KEY_ALERT_AVATAR, alertAvatarUrl).apply();
    }

    public String getAlertAvatar() {
        // Falls back to a fixed image URL when no alert avatar was stored.
        return prefs.getString(KEY_ALERT_AVATAR, "https://cdn.example/dorm_avatar_1.png");
    }

    public void setCallRoster(String callRoster) {
        prefs.edit().putString(KEY_CALL_ROSTER, callRoster).apply();
    }

    public String getCallRoster() {
        return prefs.getString(KEY_CALL_ROSTER, "");
    }

    public void setContactNum(String contactNum) {
        prefs.edit().putString(KEY_CONTACT_NUM, contactNum).apply();
    }

    public String getContactNum() {
        return prefs.getString(KEY_CONTACT_NUM, null);
    }

    public void setDeviceUid(String deviceUid) {
        // KEY_DEVICE_UID and KEY_UUID hold the same string, so getDeviceUid reads this value.
        prefs.edit().putString(KEY_DEVICE_UID, deviceUid).apply();
    }

    public String getDeviceUid() {
        // When unset this returns the four-letter string "null", not a null reference, so callers
        // must compare text.
        return prefs.getString(KEY_UUID, "null");
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        prefs.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, notificationsEnabled).apply();
    }

    public void setLocationEnabled(boolean locationEnabled) {
        prefs.edit().putBoolean(KEY_LOCATION_ENABLED, locationEnabled).apply();
    }

    public void setIdentifier(String identifier) {
        prefs.edit().putString(KEY_IDENTIFIER, identifier).apply();
    }

    public String getIdentifier()  {
        return prefs.getString(KEY_IDENTIFIER, null);
    }

    public boolean isRegistered() {
        return prefs.getBoolean(KEY_USER_REGISTERED, false);
    }

    public void setRegistered(final boolean registered) {
        prefs.edit().putBoolean(KEY_USER_REGISTERED, registered).apply();
    }

    public void setLegalUrl(final String legalUrl) {
        prefs.edit().putString(KEY_LEGAL_URL, legalUrl).apply();
    }

    public void setPrivacyUrl(final String privacyUrl) {
        prefs.edit().putString(KEY_PRIVACY_URL, privacyUrl).apply();
    }

    public String getPrivacyUrl(Context context) {
        // The resource string is resolved on every call, even when a stored URL is returned,
        // because Java evaluates the default argument first.
        return prefs.getString(KEY_PRIVACY_URL, context.getString(StringResIds.default_privacy_url));
    }

    public void setPsUpdated(final boolean psUpdate) {
        prefs.edit().putBoolean(KEY_PSUPDATED, psUpdate).apply();
    }

    public void setMigrateFave(final boolean migrateFave) {
        prefs.edit().putBoolean(KEY_MIGRATE_FAVE, migrateFave).apply();
    }

    public boolean isMigrateFave() {
        // Defaults to true, so the favourites migration is reported as pending until
        // setMigrateFave(false) is stored.
        return prefs.getBoolean(KEY_MIGRATE_FAVE, true);
    }

    /**
     * Keeps one KeyValue of clientToken and key per provider in a JSON map. An empty key for a
     * provider already in the map takes the removal branch. Otherwise the entry is written only if
     * the provider is absent or overwrite is true. Example: with provider "a" already stored, a
     * call with key "k2" and overwrite false changes nothing, while overwrite true replaces the
     * entry.
     */
    public void saveLoginProvider(final String provider, final String clientToken, final String key, final boolean overwrite) {
        HashMap<String, KeyValue> loginProviderMap = gson.fromJson(prefs.getString(KEY_LOGIN_PROVIDER_INFO, null), new TypeToken<HashMap<String, KeyValue>>() {}.getType());
        if (loginProviderMap == null) {
            loginProviderMap = new HashMap<>();
        }
        if (loginProviderMap.containsKey(provider) && TextUtils.isEmpty(key)) {
            loginProviderMap.remove(provider);
        } else if (!loginProviderMap.containsKey(provider) || overwrite) {
            loginProviderMap.put(provider, new KeyValue(clientToken, key));
            // The whole map is reserialized and stored only on this branch.
            prefs.edit().putString(KEY_LOGIN_PROVIDER_INFO, gson.toJson(loginProviderMap)).apply();
        }
    }

    public KeyValue getLoginProvider(final String provider) {
        // Stays null when no map is stored or the provider has no entry.
        KeyValue loginProvider = null;
        HashMap<String, KeyValue> loginProviderMap = gson.fromJson(prefs.getString(KEY_LOGIN_PROVIDER_INFO, null), new TypeToken<HashMap<String, KeyValue>>() {}.getType());
        if (loginProviderMap != null && loginProviderMap.containsKey(provider)) {
            loginProvider = loginProviderMap.get(provider);
        }
        return loginProvider;
    };

    public void setFacebookProfile(final FacebookProfile profile) {
        // Stored as JSON using the field gson.
        prefs.edit().putString(KEY_FACEBOOK_PROFILE, gson.toJson(profile)).apply();
    }

    public void setOnboardingCompleted(final boolean completed) {
        // The value is written before the subject emits, so a subscriber calling
        // isOnboardingCompleted already sees the new state.
        prefs.edit().putBoolean(KEY_ONBOARDING_COMPLETED, completed).apply();
        onboardingSubject.onNext(completed);
    }

    public boolean isOnboardingCompleted() {
        return prefs.getBoolean(KEY_ONBOARDING_COMPLETED, false);
    }

    public boolean isOnboardingIntroCompleted() {
        return prefs.getBoolean(KEY_ONBOARDING_INTRO_COMPLETED, false);
    }

    public void setAccessToken(final String accessToken) {
        prefs.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public String getAccessToken() {
        return prefs.getString(KEY_ACCESS_TOKEN, null);
    }

    /**
     * Stores authKey for selectedOrg in a JSON map that is written back on every call, unlike the
     * device uuid and login provider maps. An empty authKey removes an existing entry. Example:
     * map {"a":"t1"}; putAuthKey("a", "") stores {}, and putAuthKey("b", "t2") then stores
     * {"b":"t2"}.
     */
    public void putAuthKey(final String selectedOrg, final String authKey) {
        HashMap<String, String> authKeyMap = gson.fromJson(prefs.getString(KEY_AUTH_KEY_LIST, null), new TypeToken<HashMap<String, String>>() {}.getType());
        if (authKeyMap == null) {
            authKeyMap = new HashMap<>();
        }
        if (authKeyMap.containsKey(selectedOrg) && TextUtils.isEmpty(authKey)) {
            authKeyMap.remove(selectedOrg);
        } else {
            authKeyMap.put(selectedOrg, authKey);
        }
        prefs.edit().putString(KEY_AUTH_KEY_LIST, gson.toJson(authKeyMap)).apply();
    }

    public HashMap<String, String> getAuthKeyList() {
        // Returns null when no per-org token was ever stored.
        return gson.fromJson(prefs.getString(KEY_AUTH_KEY_LIST, null), new TypeToken<HashMap<String, String>>() {}.getType());
    }

    public String getAuthKey(final String selectedOrg) {
        HashMap<String, String> authKeyList = gson.fromJson(prefs.getString(KEY_AUTH_KEY_LIST, null), new TypeToken<HashMap<String, String>>() {}.getType());
        // Returns an empty string when the map or the org entry is missing.
        return authKeyList != null && authKeyList.containsKey(selectedOrg) ? authKeyList.get(selectedOrg) : "";
    }

    public String getAuthToken() {
        // Prefers the per-org token of the selected org, falls back to the flat KEY_AUTH_TOKEN,
        // then to "". Example: selected org "x" with map {"x":"t"} gives "t"; with map {"y":"u"}
        // the flat token is returned.
        HashMap<String, String> authTokenList = gson.fromJson(prefs.getString(KEY_AUTH_KEY_LIST, null), new TypeToken<HashMap<String, String>>() {}.getType());
        return authTokenList != null && authTokenList.containsKey(getSelectedOrg()) ? authTokenList.get(getSelectedOrg()) : prefs.getString(KEY_AUTH_TOKEN, "");
    }

    public String getAuthTokenType() {
        return prefs.getString(KEY_AUTH_TOKEN_TYPE, null);
    }

    public String getProfileUuid() {
        // readProfile returns null when no profile is stored, which yields a null uuid.
        final Profile currentProfile = readProfile();
        return currentProfile == null ? null : currentProfile.getUuid();
    }

    public HashMap<String, String> getDeviceUuidList() {
        // Returns null when unset, unlike getAvailableProfiles.
        HashMap<String, String> deviceUuidMap = gson.fromJson(prefs.getString(KEY_DEVICE_UUID_LIST, null), new TypeToken<HashMap<String, String>>() {}.getType());
        return deviceUuidMap;
    }

    public void setDeviceUuidList(final HashMap<String, String> deviceUuidList) {
        // Replaces every stored org entry with the given map.
        prefs.edit().putString(KEY_DEVICE_UUID_LIST, gson.toJson(deviceUuidList)).apply();
    }

    /**
     * Applies the same rule as saveLoginProvider to the device uuid map. An empty uuid with an
     * existing entry for selectedOrg takes the removal branch; otherwise the uuid is stored when
     * absent or when overwrite is true.
     */
    public void putDeviceUuid(final String selectedOrg, final String uuid, final boolean overwrite) {
        HashMap<String, String> deviceUuidList = gson.fromJson(prefs.getString(KEY_DEVICE_UUID_LIST, null), new TypeToken<HashMap<String, String>>() {}.getType());
        if (deviceUuidList == null) {
            deviceUuidList = new HashMap<>();
        }
        if (deviceUuidList.containsKey(selectedOrg) && TextUtils.isEmpty(uuid)) {
            deviceUuidList.remove(selectedOrg);
        } else if (!deviceUuidList.containsKey(selectedOrg) || overwrite) {
            deviceUuidList.put(selectedOrg, uuid);
            prefs.edit().putString(KEY_DEVICE_UUID_LIST, gson.toJson(deviceUuidList)).apply();
        }
    }

    public String getDeviceUuid() {
        HashMap<String, String> deviceUuidMap = gson.fromJson(prefs.getString(KEY_DEVICE_UUID_LIST, null), new TypeToken<HashMap<String, String>>() {}.getType());
        // Returns the per-org uuid of the selected org first, else the value under
        // KEY_APP_CHANNEL_UUID, which may be null.
        return deviceUuidMap != null && deviceUuidMap.containsKey(getSelectedOrg()) ? deviceUuidMap.get(getSelectedOrg()) : prefs.getString(KEY_APP_CHANNEL_UUID, null);
    }

    /**
     * Returns "zenvelin" when no org has been chosen. This value also picks the entry in the per-org
     * maps and suffixes the favourites keys.
     */
    public String getSelectedOrg() {
        return prefs.getString(KEY_LOGIN_SELECTED_ORG, "zenvelin");
    }

    public void setSelectedOrg(final String selectedOrg) {
        // Changing the org moves no data; it only changes which per-org entries and favourites
        // keys later reads and writes use.
        prefs.edit().putString(KEY_LOGIN_SELECTED_ORG, selectedOrg).apply();
    }

    public void setSelectedServer(final String selectedServer) {
        prefs.edit().putString(KEY_LOGIN_SELECTED_SERVER, selectedServer).apply();
    }

    public String getSelectedServer() {
        // Falls back to a fixed GraphQL endpoint when no server was chosen.
        return prefs.getString(KEY_LOGIN_SELECTED_SERVER, "https://api.example/gql/");
    }

    /** Base URL of the REST APIs (BotApi): the host of the default GraphQL server. */
    public void setRestServer(final String restServer) {
        prefs.edit().putString(KEY_REST_SERVER, restServer).apply();
    }

    public String getRestServer() {
        return prefs.getString(KEY_REST_SERVER, "https://api.example/");
    }

    /**
     * Base URL of the chat's live-message server: its host, port and scheme (https: TLS) and its
     * authorizer at pusher/auth. Empty: the Pusher cluster and the authorizer URLs of the resources.
     */
    public void setPusherServer(final String pusherServer) {
        prefs.edit().putString(KEY_PUSHER_SERVER, pusherServer).apply();
    }

    public String getPusherServer() {
        return prefs.getString(KEY_PUSHER_SERVER, "");
    }

    /**
     * Wipes every key, including the migrated flag and all per-org maps. It then restores the
     * version number, tells onboarding subscribers false and deletes the Firebase instance id in
     * the background. The Disposable from subscribe is not kept, which the suppressed lint check
     * would flag, so the deletion cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    public void resetPrefs() {
        prefs.edit().clear().apply();
        // Written in a separate editor queued after the clear, so the version survives; the next
        // construction finds 3 and skips the reset.
        prefs.edit().putInt(KEY_PREFS_VERSION, PREFS_VERSION).apply();
        // Emitted after the clear, so subscribers reading isOnboardingCompleted get false.
        onboardingSubject.onNext(false);
        // deleteInstanceId blocks on network and disk, so it runs on the io scheduler. Completion
        // and errors are delivered on the main thread, and errors are only printed.
        Completable.fromAction(AppPrefs::deleteInstanceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        AppPrefs::onInstanceReset,
                        e -> e.printStackTrace()
                );
    }

    private static void deleteInstanceId() throws IOException {
        // Throws IOException on failure, which reaches the error consumer in resetPrefs.
        FirebaseInstanceId.getInstance().deleteInstanceId();
    }

    private static void onInstanceReset() {
        // Nothing to do once the instance id is deleted
    }

    private void onPrefsVersionChanged(final int oldVersion, final int newVersion) {
    }

    public HashMap<String, AutoCompleteQuery.Fields> getAutoComplete(final Gson gson) {
        // Parsed with the passed Gson; returns null when no list was saved.
        return gson.fromJson(prefs.getString(KEY_AUTO_COMPLETE_LIST, null), new TypeToken<HashMap<String, AutoCompleteQuery.Fields>>() {}.getType());
    }

    public void saveAutoComplete(final Gson gson, final HashMap<String, AutoCompleteQuery.Fields> autoCompleteList) {
        String json = gson.toJson(autoCompleteList);
        prefs.edit().putString(KEY_AUTO_COMPLETE_LIST, json).apply();
    }

    public HashMap<String, AutoCompleteQuery.Fields> getOnboardingAutoComplete(final Gson gson) {
        return gson.fromJson(prefs.getString(KEY_OB_AUTOCOMPLETE_LIST, null), new TypeToken<HashMap<String, AutoCompleteQuery.Fields>>() {}.getType());
    }

    public void saveOnboardingAutoComplete(final Gson gson, final HashMap<String, AutoCompleteQuery.Fields> autoCompleteList) {
        String json = gson.toJson(autoCompleteList);
        prefs.edit().putString(KEY_OB_AUTOCOMPLETE_LIST, json).apply();
    }

    public void setAutocompleteDate(long autocompleteDate) {
        // Stored as a long; getAutocompleteDate returns -1 when unset, so callers can tell a
        // missing date from any other stored value.
        prefs.edit().putLong(KEY_AUTOCOMPLETE_DATE, autocompleteDate).apply();
    }

    public long getAutocompleteDate() {
        return prefs.getLong(KEY_AUTOCOMPLETE_DATE, -1);
    }

    public void setFcmRegistrationId(final String fcmRegistrationId) {
        prefs.edit().putString(KEY_FCM_REGISTRATION_ID, fcmRegistrationId).apply();
    }

    public String getFcmRegistrationId() {
        return prefs.getString(KEY_FCM_REGISTRATION_ID, null);
    }

    public String getSmoochUserId() {
        return prefs.getString(KEY_SMOOCH_USER_ID, null);
    }

    public void setSmoochUserId(final String smoochUserId) {
        prefs.edit().putString(KEY_SMOOCH_USER_ID, smoochUserId).apply();
    }

    public void setCurrentSmoochUserId(final String currentSmoochUserId) {
        prefs.edit().putString(KEY_CURRENT_SMOOCH_USER_ID, currentSmoochUserId).apply();
    }

    public void setSmoochMessages(final String smoochMessages) {
        prefs.edit().putString(KEY_SMOOCH_MESSAGES, smoochMessages).apply();

    }

    public void setSmoochJwt(final String smoochJwt) {
        prefs.edit().putString(KEY_SMOOCH_JWT, smoochJwt).apply();
    }

    public void setSmoochAuthToken(final String smoochAuthToken) {
        prefs.edit().putString(KEY_SMOOCH_AUTH_TOKEN, smoochAuthToken).apply();
    }

    public void saveMessageSentTime(final String messageId, final String slotTime) {
        // Holds an insertion-ordered map of message id to slot time, capped by clearing: once it
        // holds more than 100 entries, the next call empties it before adding. Example: 100
        // entries plus a new id gives 101, which is kept; the following call clears all 101 and
        // stores just the one new entry.
        LinkedHashMap<String, String> messageSentTime = gson.fromJson(prefs.getString(KEY_MESSAGE_SENT_TIME, null), new TypeToken<LinkedHashMap<String, String>>() {}.getType());
        if (messageSentTime == null) {
            messageSentTime = new LinkedHashMap<>();
        }
        else if (messageSentTime.size() > 100) {
            messageSentTime.clear();
        }

        // An empty slotTime removes a known id; for an unknown id it is stored as given.
        if (messageSentTime.containsKey(messageId) && TextUtils.isEmpty(slotTime)) {
            messageSentTime.remove(messageId);
        } else {
            messageSentTime.put(messageId, slotTime);
        }
        // Written back on every call, including when nothing changed.
        prefs.edit().putString(KEY_MESSAGE_SENT_TIME, gson.toJson(messageSentTime)).apply();
    }

    public String getMessageSentTime(final String messageId) {
        final LinkedHashMap<String, String> messageSentTime = gson.fromJson(prefs.getString(KEY_MESSAGE_SENT_TIME, null), new TypeToken<LinkedHashMap<String, String>>() {}.getType());
        if (messageSentTime != null && messageSentTime.containsKey(messageId)) {
            return messageSentTime.get(messageId);
        }
        // Returns an empty string when the id is unknown or nothing is stored.
        return "";
    }

    public void setLastSignIn(long lastSignInTime) {
        prefs.edit().putLong(KEY_LAST_SIGN, lastSignInTime).apply();
    }

    public long getLastSignIn() {
        // Returns -1 when the value was never set.
        return prefs.getLong(KEY_LAST_SIGN, -1);
    }

    public void setAmpSessionId(String ampSessionId) {
        prefs.edit().putString(KEY_AMP_SESSION_ID, ampSessionId).apply();
    }

    public void setAutosuggestList(final String autoSuggestList){
        prefs.edit().putString(KEY_AUTOSUGGEST_LIST, autoSuggestList).apply();
    }

    public void setLastTapDate(long lastTapDate) {prefs.edit().putLong(KEY_LAST_TAP_DATE, lastTapDate).apply();}

    public long getLastTapDate() {return prefs.getLong(KEY_LAST_TAP_DATE, -1);}

    /**
     * Writes uuid for the selected org when it has no entry or when overwrite is true. There is no
     * removal branch here, so an empty uuid is stored like any other. Example: selected org "x"
     * with {"x":"u1"} and overwrite false keeps u1.
     */
    public void putDeviceUuidForOrg(final String uuid, final boolean overwrite) {
        HashMap<String, String> deviceUuidList = gson.fromJson(prefs.getString(KEY_DEVICE_UUID_LIST, null), new TypeToken<HashMap<String, String>>() {}.getType());
        if (deviceUuidList == null) {
            deviceUuidList = new HashMap<>();
        }
        if (!deviceUuidList.containsKey(getSelectedOrg()) || overwrite) {
            deviceUuidList.put(getSelectedOrg(), uuid);
            prefs.edit().putString(KEY_DEVICE_UUID_LIST, gson.toJson(deviceUuidList)).apply();
        }
    }

    public boolean hasAuthToken() {
        // Both parts must hold: the flat token key must exist, and getAuthToken, which prefers the
        // selected org's per-org token, must be non-empty. Example: a flat token "" plus a per-org
        // token "t" gives true, while a per-org token with no flat key gives false.
        return prefs.contains(KEY_AUTH_TOKEN) && !TextUtils.isEmpty(getAuthToken());
    }

    public boolean hasLanguageTranslation() {
        // Tests presence only, because getLanguageTranslation hides absence behind "en".
        return prefs.contains(KEY_LANGUAGE_TRANSLATION);
    }

    public BotAvatar getAvatar() {
        // Parses the full profile JSON on each call; returns null when no profile is stored.
        return hasProfile() ? readProfile().getBotAvatar() : null;
    }

    public Observable<BotAvatar> observeAvatar() {
        // Emits only from saveProfile and only for non-null avatars, delivered on the main thread.
        return botAvatarSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public boolean hasProfile() {
        return prefs.contains(KEY_PROFILE);
    }

    public Profile readProfile() {
        // Returns null when no profile is stored, since Gson returns null for a null string.
        return gson.fromJson(prefs.getString(KEY_PROFILE, null), Profile.class);
    }

    public Profile getProfile() {
        // Gives the same result as readProfile; the explicit presence check skips the parse when
        // the key is absent.
        return hasProfile() ? gson.fromJson(prefs.getString(KEY_PROFILE, null), Profile.class) : null;
    }

    public Observable<Profile> observeProfile() {
        return profileSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores the profile and notifies observers. Returns the same instance it was given, which
     * must not be null.
     */
    public Profile saveProfile(final Profile profile) {
        // The old and new avatars are read but not compared
        if (hasProfile()) {
            readProfile().getBotAvatar();
        }
        final BotAvatar newAvatar = profile.getBotAvatar();

        prefs.edit().putString(KEY_PROFILE, gson.toJson(profile)).apply();
        // The emission follows the write, so subscribers calling getProfile see the new profile.
        profileSubject.onNext(profile);
        // RxJava rejects null in onNext, so a profile without an avatar emits to profile observers
        // only.
        if (newAvatar != null) {
            botAvatarSubject.onNext(newAvatar);
        }

        return profile;
    }

    public int getProfileAvatar() {
        // Stores a drawable resource id; the default is the bundled default avatar.
        return prefs.getInt(KEY_PROFILE_AVATAR, DrawableResIds.default_profile_avatar);
    }

    public void setProfileAvatar(final int profileAvatarResId) {
        prefs.edit().putInt(KEY_PROFILE_AVATAR, profileAvatarResId).apply();
    }

    public void setAppInstanceUuid(String appInstanceUuid) {
        prefs.edit().putString(KEY_APP_INSTANCE_CONFIG_UUID, appInstanceUuid).apply();
    }

    public String getAppInstanceUuid() {
        return prefs.getString(KEY_APP_INSTANCE_CONFIG_UUID, null);
    }

    public void setViewerUrl(String viewerUrl) {
        prefs.edit().putString(KEY_VIEWER_URL, viewerUrl).apply();
    }

    public String getViewerUrl() {
        return prefs.getString(KEY_VIEWER_URL, "");
    }

    public void setFeatures(String features) {
        prefs.edit().putString(KEY_FEATURES, features).apply();
    }

    public ModuleResponse getFeatures() {
        // Parses the raw string stored by setFeatures into ModuleResponse; returns null when
        // unset.
        return gson.fromJson(prefs.getString(KEY_FEATURES, null), ModuleResponse.class);
    }

    public ArrayList<String> getWorkStatusList(final Gson gson) {
        // Parsed with the passed Gson; returns null when no list was stored.
        return gson.fromJson(prefs.getString(KEY_WORK_STATUS_LIST, null), new TypeToken<List<String>>() {}.getType());
    }

    /**
     * Saved under the key suffixed with the selected org, e.g. "fav_command_list_zenvelin", so each
     * org keeps its own list.
     */
    public void saveFavCommands(final Gson gson, final List<FavouriteItems> listAvatar) {
        String json = gson.toJson(listAvatar);
        prefs.edit().putString(KEY_FAV_COMMANDS + "_" + getSelectedOrg(), json).apply();
    }

    /**
     * Copies the unsuffixed favourite and removed-favourite lists into the keys of the currently
     * selected org, so it must run after the org is set. Each list is parsed and reserialized
     * rather than copied as raw text. Any existing list for that org is overwritten, the
     * unsuffixed keys stay in place, and an absent list is left alone.
     */
    public void migrateFavCommands(final Gson gson) {
        List<FavouriteItems> listAvatar = gson.fromJson(prefs.getString(KEY_FAV_COMMANDS, null),
                new TypeToken<List<FavouriteItems>>() {}.getType());
        if (listAvatar != null) {
            String json = gson.toJson(listAvatar);
            prefs.edit().putString(KEY_FAV_COMMANDS + "_" + getSelectedOrg(), json).apply();
        }

        List<FavouriteItems> removeListAvatar = gson.fromJson(prefs.getString(KEY_FAV_REMOVED_COMMANDS, null),
                new TypeToken<List<FavouriteItems>>() {}.getType());
        if (removeListAvatar != null) {
            String json = gson.toJson(removeListAvatar);
            prefs.edit().putString(KEY_FAV_REMOVED_COMMANDS + "_" + getSelectedOrg(), json).apply();
        }
    }

    public List<FavouriteItems> getFavCommands() {

        // Reads the list of the selected org only; after setSelectedOrg, another org's list, or an
        // empty one, comes back.
        List<FavouriteItems> favList = gson.fromJson(prefs.getString(KEY_FAV_COMMANDS + "_" + getSelectedOrg(), null),
                new TypeToken<List<FavouriteItems>>() {}.getType());
        if (favList != null) {
            return favList;

        } else {
            // Returns an empty list rather than null when the org has no saved favourites.
            return new ArrayList<FavouriteItems>();
        }
    }

    public void saveRemovedFavCommands(final Gson gson, final List<FavouriteItems> listAvatar) {
        // As in saveFavCommands, the key carries the selected org as a suffix.
        String json = gson.toJson(listAvatar);
        prefs.edit().putString(KEY_FAV_REMOVED_COMMANDS + "_" + getSelectedOrg(), json).apply();
    }

    public List<FavouriteItems> getRemovedFavCommands() {
        // Returns an empty list when the selected org has none.
        List<FavouriteItems> removedFavList = gson.fromJson(prefs.getString(KEY_FAV_REMOVED_COMMANDS + "_" + getSelectedOrg(), null),
                new TypeToken<List<FavouriteItems>>() {}.getType());
        if (removedFavList != null) {
            return removedFavList;
        } else {
            return new ArrayList<FavouriteItems>();
        }
    }

    // Dynamic values for current chat room
    public void setCurrentChatRoomUuid(String chatRoomUuid){
        prefs.edit().putString(KEY_CURRENT_CHAT_ROOM_UUID, chatRoomUuid).apply();
    }

    public String getCurrentChatRoomUuid(){
        return prefs.getString(KEY_CURRENT_CHAT_ROOM_UUID, null);
    }

    public EmoUser getEmoUser(){
        // Uses a literal key; returns null when nothing is stored there.
        return gson.fromJson(prefs.getString("emo_user", null), EmoUser.class);
    }


    // Util methods

    private static <T> int indexOf(final T[] arr, final T value) {
        // Does a linear search with equals. A missing array counts as not found, and value must be
        // non-null because its equals is called.
        if (arr == null) {
            return -1;
        }

        for (int i = 0; i < arr.length; i++) {
            if (value.equals(arr[i])) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Parses the stored JSON array into the given array class, e.g. String[].class; returns null
     * when the key is absent.
     */
    @SuppressWarnings("unchecked")
    private <T> T[] getArray(final String key, final Class<T[]> type) {
        return gson.fromJson(prefs.getString(key, null), type);
    }

    /**
     * Appends value to the JSON array under key unless an equal element is already there, and
     * returns the new array. A duplicate returns null and writes nothing. Example: ["a","b"] plus
     * "c" stores and returns ["a","b","c"], while plus "a" returns null. The new array's element
     * type is value's runtime class, and value must be non-null.
     */
    @SuppressWarnings("unchecked")
    public <T> T[] appendToArray(final String key, final T value, final Class<T[]> type) {
        final T[] arr = getArray(key, type);

        if (indexOf(arr, value) != -1) {
            return null;
        }

        // The length is 1 for a missing array, else one more than the stored length, leaving the
        // last slot for value.
        final T[] newArr = (T[]) Array.newInstance(value.getClass(), arr == null ? 1 : arr.length + 1);

        if (arr != null) {
            System.arraycopy(arr, 0, newArr, 0, arr.length);
        }

        newArr[newArr.length - 1] = value;
        prefs.edit().putString(key, gson.toJson(newArr)).apply();

        return newArr;
    }

    public void removePref(final String key) {
        // Removes one raw key; per-org entries inside the JSON maps need their own put methods
        // instead.
        prefs.edit().remove(key).apply();
    }

    //region Names that callers use for the members above

    public String getSelectedOrgKey() { return getSelectedOrg(); }

    /** The device uuid of the selected org (putDeviceUuidForOrg), else the app-channel uuid. */
    public String getAppChannelUuid() { return getDeviceUuid(); }

    public String deviceUuid() { return getDeviceUuid(); }

    /** The device uuid names the push channel "private-<uuid>". */
    public String getSessionId() { return getDeviceUuid(); }

    /** Sent as the X-Session header. */
    public String getSessionKey() { return getAuthToken(); }

    public String getSessionToken() { return getAuthToken(); }

    /** The auth tokens stored per org (putAuthKey). */
    public Collection<String> getSessionTokens() {
        // A fresh map is parsed on each call, so the returned values view is not tied to the
        // stored data; an empty list is returned when no map exists.
        final HashMap<String, String> authKeys = getAuthKeyList();
        return authKeys == null ? new ArrayList<>() : authKeys.values();
    }

    public KeyValue getLoginKey(final String provider) { return getLoginProvider(provider); }

    public String getAlertAvatarImageUrl() { return getAlertAvatar(); }

    public ModuleResponse getFeatureJson() { return getFeatures(); }

    public String getRosterLink() { return getCallRoster(); }

    /**
     * Defaults to false until setPsUpdated stores a value.
     */
    public boolean isPsUpdated() { return prefs.getBoolean(KEY_PSUPDATED, false); }

    public boolean getShouldUpdateDb() { return shouldUpdateDb(); }

    /**
     * Unlike setOnboardingCompleted, this writes the flag without notifying subscribers.
     */
    public void setOnboardingIntroCompleted(final boolean completed) {
        prefs.edit().putBoolean(KEY_ONBOARDING_INTRO_COMPLETED, completed).apply();
    }

    public boolean getNeedsReset() { return prefs.getBoolean(KEY_NEEDS_RESET, false); }

    /**
     * Only stores the flag; it does not call resetPrefs itself.
     */
    public void setNeedsReset(final boolean needsReset) { prefs.edit().putBoolean(KEY_NEEDS_RESET, needsReset).apply(); }

    public String getCurrentHospital() { return prefs.getString(KEY_CURRENT_HOSPITAL, null); }

    /**
     * Stored separately from the selected org, so it does not change which per-org entries are
     * used.
     */
    public void setCurrentHospital(final String organizationKey) { prefs.edit().putString(KEY_CURRENT_HOSPITAL, organizationKey).apply(); }

    /**
     * Delegates to saveProfile, so observers are notified; the returned profile is dropped.
     */
    public void setProfile(final Profile profile) { saveProfile(profile); }

    /**
     * Performs the full reset, including the background instance-id deletion.
     */
    public void clear() { resetPrefs(); }

    //endregion
}
