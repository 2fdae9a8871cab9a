/*
 * Backs a notification-settings screen: it reads settings over GraphQL (modules, available
 * profiles, the profile's notification list, and whether this device can register for a channel)
 * and pushes results to the NotificationView. It writes changes back by two routes. Deactivated
 * notifications go out as a profile mutation, and reminder values go out as a REST settings update
 * whose body is rebuilt from the settings held in AppPrefs. The Rx chains run their work on the io
 * scheduler, deliver on the Android main thread, and register their disposables through
 * addDisposable. The channel check shares the selected-org preference and a pending-check counter
 * across overlapping calls.
 */
package app.graphql;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;

import io.zenvelin.core.Queries.type.ModuleResponse;
import io.zenvelin.core.data.ARTReminder;
import io.zenvelin.core.data.domain.charts.EmoUser;
import io.zenvelin.data.api.rest.EmoSettingsApi;
import io.zenvelin.data.api.rest.request.EmoSettingVariable;
import io.zenvelin.data.api.rest.request.EmoSettingsRequest;
import io.zenvelin.data.api.rest.request.UpdateEmoSettingsRequest;
import io.zenvelin.presentation.notifications.CustomNotification;
import io.zenvelin.utils.CrashLogger;
import io.zenvelin.utils.MediaHelper;

import app.api.types.NotificationView;
import app.base.BasePresenter;
import app.prefs.AppPrefs;
import app.di.AppComponent2;
import app.di.GqlApolloClientProvider;
import app.util.DateHelper;
import app.hospital.AvailableProfilesQuery;
import app.hospital.HospitalProfileQuery;
import app.hospital.HospitalRegisterableDeviceQuery;
import app.hospital.UpdateHospitalProfileMutation;
import app.graphql.account.AccountUserQuery;
import app.resources.ResourceIdsBlockJ;
import retrofit2.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NotificationSettingsPresenter extends BasePresenter<NotificationView> {

    /**
     * Apollo client taken from settingsStore.getRepository(); every GraphQL call in this class
     * goes through it except loadModules, which uses the injected apolloClient.
     */
    ApolloClient requestFactory;

    @Inject
    Context context;

    @Inject
    Gson gson;

    @Inject
    ApolloClient apolloClient;

    @Inject
    AppPrefs preferences;

    @Inject
    public GqlApolloClientProvider settingsStore;

    @Inject
    EmoSettingsApi restClient;

    /**
     * Org that was selected before the earliest check still in flight; it is captured only when
     * pendingChannelChecks rises from 0.
     */
    private String orgBeforeChannelChecks;

    /**
     * Number of channel checks in flight. It is incremented on entry and decremented on the early
     * return or in doFinally. For example, calls for "A" and then "B" before either finishes: the
     * first captures the current org X, the second reuses X, and both completions put X back.
     */
    private int pendingChannelChecks;

    /**
     * settingsStore is only set by the inject call, so it must run before requestFactory is read
     * from it.
     */
    public NotificationSettingsPresenter(NotificationView view) {
        super(view);
        AppComponent2.getInstance().inject(this);
        requestFactory = settingsStore.getRepository();
    }

    /**
     * Reports to the view, via onStatusUpdate, whether this device is registerable. It answers
     * false when there is no device UUID, on query errors, or on request failure.
     */
    public void fetchChannelStatus(final String channelName) {
        // The selected org from before the first pending check is captured before it is
        // overwritten, so both completion paths can put it back. Between this call and
        // completion, the selected org reads as channelName.
        if (pendingChannelChecks++ == 0) {
            orgBeforeChannelChecks = preferences.getSelectedOrg();
        }
        final String selectedOrgKey = orgBeforeChannelChecks;
        preferences.setSelectedOrg(channelName);
        // With no device UUID nothing is queried, so the counter and the selected org are put back
        // here before reporting false.
        if(preferences.getDeviceUuid() == null){
            pendingChannelChecks--;
            preferences.setSelectedOrg(selectedOrgKey);
            getView().onStatusUpdate(channelName, false);
            return;
        }
        // At this point the selected org already reads as channelName, so the second log line
        // shows the channel being checked.
        CrashLogger.logMessage("appChannelUid = " + preferences.getDeviceUuid());
        CrashLogger.logMessage("getSelectedOrgKey = " + preferences.getSelectedOrg());
        // doFinally lowers the counter after success, error or disposal; the subscribe callbacks
        // restore the org and notify the view.
        addDisposable(Rx2Apollo.from(
                requestFactory.query(
                        HospitalRegisterableDeviceQuery.builder()
                                .deviceUid(preferences.getDeviceUuid())
                                .build()
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onRequestStarted(disposable))
                .doOnError(throwable -> onRequestError(throwable))
                .doFinally(() -> pendingChannelChecks--)
                .subscribe(response -> onChannelUpdateResult(selectedOrgKey, channelName, response),
                        throwable -> onChannelUpdateError(selectedOrgKey, channelName, throwable))
        );
    }

    /**
     * Does nothing; the failure still reaches the view through onChannelUpdateError in the
     * subscribe call.
     */
    private static void onRequestError(Throwable throwable) {

    }

    private static void onRequestStarted(Disposable disposable) {

    }

    /**
     * Linear scan by key that returns the first match's position, or -1. For keys [a, b, c] and
     * "b", it returns 1. A notification with a null key would throw here.
     */
    public int indexOfNotification(List<CustomNotification> notificationList, String messageKey) {
        int i = 0;
        for (CustomNotification n : notificationList) {
            if (n.key.equals(messageKey)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Sends the whole settings map with notifications.deactivated replaced by the given list.
     * Other stored top-level entries are copied: String values as they are, and Map values
     * filtered. The callback only logs, so the view hears nothing back.
     */
    public void saveDeactivatedNotifications(ArrayList<String> deactivated) {

        Map<String, Object> inner = new HashMap<>();
        inner.put("deactivated", deactivated);

        Map<String, Object> tempMap = new HashMap<>();
        tempMap.put("notifications", inner);

        Map<String, Object> tempMap2 = new HashMap<>();

        for (Map.Entry<String, Object> entry : preferences.getSettings().entrySet()) {
            // The stored "notifications" entry is skipped, so the new deactivated list replaces it
            // rather than merging with it.
            if (!entry.getKey().equals("notifications")) {
                if (entry.getValue() instanceof Map) {
                    //Process as Map
                    Map<String, Object> innerDamn = (Map) entry.getValue();
                    Map<String, Object> innerDamnFix = new HashMap<>();
                    for (Map.Entry<String, Object> entryInner : innerDamn.entrySet()) {
                        // Only Boolean and String values survive; lists, numbers and nested maps
                        // are dropped. For example, {a: true, b: "x", c: [1]} becomes {a: true, b:
                        // "x"}.
                        if (entryInner.getValue() instanceof Boolean)
                            innerDamnFix.put(entryInner.getKey(), entryInner.getValue());
                        else if (entryInner.getValue() instanceof String) {
                            innerDamnFix.put(entryInner.getKey(), entryInner.getValue().toString());
                        }
                    }
                    tempMap.put(entry.getKey(), innerDamnFix);

                } else if (entry.getValue() instanceof String) {

                    //Process as normal
                    tempMap.put(entry.getKey(), entry.getValue());

                }
            }
        }

        // Only the profile UUID and the settings map are passed with the flag true; the four other
        // inputs are null with the flag false.
        requestFactory.mutate(
                UpdateHospitalProfileMutation.builder()
                        .input(
                                new ProfileInput(

                                        new Input<>(preferences.getProfileUuid(), true),
                                        new Input<>(null, false),
                                        new Input<>(null, false),
                                        new Input<>(tempMap, true),
                                        new Input<>(null, false),
                                        new Input<>(null, false)
                                )
                        ).build()
        ).enqueue(new ApolloCall.Callback<UpdateHospitalProfileMutation.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                // Handle the error
                Log.d("response", " failure");
            }

            @Override
            public void onResponse(final com.apollographql.apollo.api.Response<UpdateHospitalProfileMutation.Data> response) {
                Log.d("response", " success");
            }

        });
    }

    /**
     * The modules field is cast to LinkedHashMap, turned into JSON through JSONObject, and parsed
     * by Gson into ModuleResponse. Null data or null modules skip the view call, and any
     * exception, including a bad cast or parse, is printed and swallowed.
     */
    public void loadModules() {
        apolloClient.query(new AccountUserQuery()).enqueue(new ApolloCall.Callback<AccountUserQuery.Data>() {
            @Override
            public void onResponse(com.apollographql.apollo.api.Response<AccountUserQuery.Data> response) {
                try {

                    if (response.getData() != null && response.getData().getAccountUser().getModules() != null) {
                        Map map = (LinkedHashMap) response.getData().getAccountUser().getModules();
                        JSONObject json = new JSONObject(map);
                        ModuleResponse modules = gson.fromJson(json.toString(), ModuleResponse.class);
                        showModules(modules);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(ApolloException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Restores the org captured before the check, then reports the channel as not registerable.
     */
    private void onChannelUpdateError(final String selectedOrgKey, final String channelName, Throwable throwable) {

        preferences.setSelectedOrg(selectedOrgKey);
        getView().onStatusUpdate(channelName, false);

    }

    /**
     * The org is restored first so the view reads the pre-check selection. The result is true only
     * when the response has no errors and hospitalRegisterableDevice says it is registerable.
     */
    private void onChannelUpdateResult(final String selectedOrgKey, final String channelName, com.apollographql.apollo.api.Response response) {

        preferences.setSelectedOrg(selectedOrgKey);
        if (!response.hasErrors() && ((HospitalRegisterableDeviceQuery.Data) response.getData()).getHospitalRegisterableDevice().isRegisterable()) {
            getView().onStatusUpdate(channelName, true);
        } else {
            getView().onStatusUpdate(channelName, false);
        }

    }

    /**
     * Fetches available profiles; the main-thread result goes to handleReminderResult, and
     * failures go to handleError.
     */
    public void loadReminderPreferences() {
        addDisposable(Rx2Apollo.from(
                requestFactory.query(new AvailableProfilesQuery())
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onFetchStarted(disposable))
                .doOnError(throwable -> onFetchFailed(throwable))
                .subscribe(response -> onReminderResponse(response), throwable -> onReminderError(throwable))
        );
    }

    private void onReminderError(Throwable throwable) {
        handleError(throwable);
    }

    private void onReminderResponse(com.apollographql.apollo.api.Response response) {
        handleReminderResult(response);
    }

    private static void onFetchFailed(Throwable throwable) {

    }

    private static void onFetchStarted(Disposable disposable) {

    }

    /**
     * Fetches the hospital profile; the main-thread result is turned into the notification list by
     * showNotifications.
     */
    public void loadNotificationList() {
        addDisposable(Rx2Apollo.from(
                requestFactory.query(new HospitalProfileQuery())
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onNotificationsStarted(disposable))
                .doOnError(throwable -> onNotificationsFailed(throwable))
                .subscribe(response -> onNotificationsResponse(response), throwable -> onNotificationsError(throwable))
        );
    }

    private void onNotificationsError(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * Casts the untyped response data to the profile data type that showNotifications expects.
     */
    private void onNotificationsResponse(com.apollographql.apollo.api.Response response) {
        showNotifications((HospitalProfileQuery.HospitalProfileData) response.getData());
    }

    private static void onNotificationsFailed(Throwable throwable) {

    }

    private static void onNotificationsStarted(Disposable disposable) {

    }

    /**
     * Runs the authorization-flow mutation. The first map carries the stored auth token as
     * native_session and the given value as web_session, and the second carries a fixed domain.
     * The flow id comes from string resources, and the last two inputs are marked absent.
     */
    public void updateWebSession(String web) {
        String nativeObject = preferences.getAuthToken();
        Map<String, Object> m = new HashMap<>();
        m.put("native_session", nativeObject);
        m.put("web_session", web);

        //web session update
        Map<String, Object> void_map = new HashMap<>();
        void_map.put("domain", "https://www.company.example");

        requestFactory.mutate(
                HeimdallAuthorizationFlowMutation.builder()
                        .input(
                                new HeimdallAuthorizationFlowInput(
                                        context.getString(ResourceIdsBlockJ.authorization_flow_id),
                                        new Input<>(m, true),
                                        new Input<>(void_map, true),
                                        new Input<>("", false),
                                        new Input<>("", false)
                                )
                        ).build()
        ).enqueue(new ApolloCall.Callback<HeimdallAuthorizationFlowMutation.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                // Handle the error
                Log.d("response", " failure");
            }

            @Override
            public void onResponse(final com.apollographql.apollo.api.Response<HeimdallAuthorizationFlowMutation.Data> response) {
                // The view is touched on the main thread. onError gets an empty string when the
                // response has no errors and "error" otherwise; a network failure is only logged.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (!response.hasErrors()) {
                        getView().onError("");
                    } else {
                        getView().onError("error");
                        Log.d("response", "error");

                    }
                });
            }
        });
    }


    /**
     * Called from the subscribe BiConsumer in saveReminder on both outcomes, with one of the two
     * arguments null; it does nothing with either.
     */
    private static void onUpdateFailure(Response response, Throwable t) {

    }

    private static void logUpdateError(Throwable throwable) {
        Log.d("update", "error");

    }

    private static void logUpdateSuccess(Response response) {
        Log.d("update", "success");

    }

    private static void onReminderSaveStarted(Disposable disposable) {

    }

    /**
     * Same role as onUpdateFailure, for saveReminderSetting; also does nothing.
     */
    private static void onReminderUpdateFailure(Response response, Throwable t) {

    }

    private static void logReminderUpdateError(Throwable throwable) {
        Log.d("update", "error");

    }

    private static void logReminderUpdateSuccess(Response response) {
        Log.d("update", "success");

    }

    private static void onReminderStarted(Disposable disposable) {

    }


    public void handleError(Throwable throwable) {
        // Errors are ignored.
    }

    public void showModules(ModuleResponse modules) {
        getView().onModuleLoaded(modules);
    }

    /**
     * A response with GraphQL errors makes the view refresh instead of receiving data.
     */
    void handleReminderResult(com.apollographql.apollo.api.Response<AvailableProfilesQuery.Data> response) {

        if (!response.hasErrors()) {
            getView().onProvidersLoaded(response.getData());
        } else {
            getView().onRefresh();
        }

    }

    /**
     * Builds the notification list. Each entry of organization config notifications.available is
     * added as active, keeping its key and name; then every key in the profile's settings
     * notifications.deactivated is marked inactive. For example, available [a, b] with deactivated
     * [b, z] gives a active and b inactive, and z is ignored. Any exception, such as missing
     * config or unexpected types, is printed and the view is not updated.
     */
    void showNotifications(HospitalProfileQuery.HospitalProfileData data) {
        try {
            ArrayList<CustomNotification> notifications = new ArrayList<>();
            if (data.getHospitalProfile().getOrganization().getConfig().get("notifications") != null) {
                LinkedHashMap addedNotifications =
                        (LinkedHashMap) data.getHospitalProfile().getOrganization().getConfig().get("notifications");
                if (addedNotifications.containsKey("available")) {
                    // JSONObject built from a map wraps nested lists as JSONArray and nested maps
                    // as JSONObject, which is what the casts below depend on.
                    JSONObject notificationsJson = new JSONObject(addedNotifications);
                    JSONArray available = (JSONArray) notificationsJson.get("available");
                    for (int i = 0; i < available.length(); i++) {
                        JSONObject obj = (JSONObject) available.get(i);
                        String key = (String) obj.get("key");
                        String name = (String) obj.get("name");

                        CustomNotification notification = new CustomNotification(key, name, true);
                        notifications.add(notification);
                    }
                }
            }
            // Settings may be null or lack the key; then every available notification stays
            // active.
            if (data.getHospitalProfile().getSettings() != null && data.getHospitalProfile().getSettings().containsKey("notifications")) {
                LinkedHashMap removedNotifications =
                        (LinkedHashMap) data.getHospitalProfile().getSettings().get("notifications");
                if (removedNotifications.containsKey("deactivated")) {
                    JSONObject removedJson = new JSONObject(removedNotifications);
                    JSONArray deactivated = (JSONArray) removedJson.get("deactivated");
                    for (int i = 0; i < deactivated.length(); i++) {
                        String removeKey = (String) deactivated.get(i);
                        int indexOf = indexOfNotification(notifications, removeKey);
                        if (indexOf != -1) {
                            notifications.get(indexOf).isActive = false;
                        }
                    }
                }
            }
            getView().showNotifications(notifications);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void scheduleReminder(int hour, ARTReminder reminder) {
        saveReminder(hour, reminder);
    }

    /**
     * The hour argument picks reminder slot 1 or 2. Any other value adds no reminder keys and no
     * partner, but the request is still sent with the remaining settings.
     */
    public void saveReminder(int hour, ARTReminder reminder) {
        Map<String, Object> inner = new HashMap<>();

        if (hour == 1) {
            inner.put("art_reminder_day_1", reminder.day);
            inner.put("art_reminder_time_1", MediaHelper.toUtcTime(reminder.time));
        } else if (hour == 2) {
            inner.put("art_reminder_day_2", reminder.day);
            inner.put("art_reminder_time_2", MediaHelper.toUtcTime(reminder.time));
        }

        Map<String, Object> tempMap = new HashMap<>();
        // The other slot's stored reminder is copied in so the update does not drop it. For
        // example, with hour 2 and a stored first reminder, inner holds day and time for both
        // slots, and each time goes through MediaHelper.toUtcTime.
        if (hour == 1 && preferences.getSecondArtReminder(gson) != null) {
            ARTReminder reminderTwo = preferences.getSecondArtReminder(gson);
            inner.put("art_reminder_time_2", MediaHelper.toUtcTime(reminderTwo.time));
            inner.put("art_reminder_day_2", reminderTwo.day);
        } else if (hour == 2 && preferences.getFirstArtReminder(gson) != null) {
            ARTReminder reminderOne = preferences.getFirstArtReminder(gson);
            inner.put("art_reminder_time_1", MediaHelper.toUtcTime(reminderOne.time));
            inner.put("art_reminder_day_1", reminderOne.day);
        }

        tempMap.put("legacy", inner);

        EmoUser user = preferences.getEmoUser();

        UpdateEmoSettingsRequest request = new UpdateEmoSettingsRequest();
        request.variables = new EmoSettingVariable();
        request.variables.input = new EmoSettingVariable.EmoSettingsObject();
        request.variables.input.settings = new EmoSettingVariable.EmoSettingsObject.EmoBotObject();
        for (Map.Entry<String, Object> entry : preferences.getSettings().entrySet()) {
            // Map-valued entries other than legacy, emobot and cgh are nested inside the legacy
            // map under their own key, keeping Boolean, String and List values. Non-map values are
            // dropped. The stored legacy and emobot entries are not read here; legacy comes from
            // inner and emobot from EmoUser.
            if (!entry.getKey().equals("legacy") && !entry.getKey().equals("emobot") && !entry.getKey().equals("cgh")) {
                if (entry.getValue() instanceof Map) {
                    //Process as Map
                    Map<String, Object> innerDamn = (Map) entry.getValue();
                    Map<String, Object> innerDamnFix = new HashMap<>();
                    for (Map.Entry<String, Object> entryInner : innerDamn.entrySet()) {
                        if (entryInner.getValue() instanceof Boolean)
                            innerDamnFix.put(entryInner.getKey(), entryInner.getValue());
                        else if (entryInner.getValue() instanceof String) {
                            innerDamnFix.put(entryInner.getKey(), entryInner.getValue().toString());
                        } else if (entryInner.getValue() instanceof List) {
                            innerDamnFix.put(entryInner.getKey(), entryInner.getValue());
                        }
                    }
                    inner.put(entry.getKey(), innerDamnFix);
                }
            } else {
                if (entry.getKey().equals("cgh")) {
                    if(entry.getValue() instanceof Map){
                        //Process as Map
                        Map<String, Object> innerDamn = (Map) entry.getValue();
                        Map<String, Object> innerDamnFix = new HashMap<>();
                        for (Map.Entry<String, Object> entryInner : innerDamn.entrySet()) {
                            if (entryInner.getValue() instanceof Boolean)
                                innerDamnFix.put(entryInner.getKey(), entryInner.getValue());
                            else if (entryInner.getValue() instanceof String) {
                                innerDamnFix.put(entryInner.getKey(), entryInner.getValue().toString());
                            } else if (entryInner.getValue() instanceof List) {
                                innerDamnFix.put(entryInner.getKey(), entryInner.getValue());
                            }
                        }
                        // An empty filtered cgh map leaves the cgh field unset rather than sending
                        // an empty object.
                        if(!innerDamnFix.isEmpty()) {
                            request.variables.input.settings.cgh = innerDamnFix;
                        }
                    }
                }
            }
        }
        // Assigned after the loop so that legacy includes the nested settings entries added above.
        request.variables.input.settings.legacy = inner;

        // Without a stored EmoUser the emobot section is left unset.
        if (user != null) {
            request.variables.input.settings.emobot = new EmoSettingsRequest();
            request.variables.input.settings.emobot.setPreferredName(user.preferredName);
            request.variables.input.settings.emobot.setReminderTime(user.reminderTime);
            request.variables.input.settings.emobot.setReminderFrequency(user.reminderFrequency);
            request.variables.input.settings.emobot.setSourcesOfStrengths(user.sourcesOfStrength);
            request.variables.input.settings.emobot.setLastRemindedOn(user.lastRemindedOn);
        }

        String url = settingsStore.getServerUrl();
        // The server URL is passed on each call. The outcome is only logged through doOnSuccess
        // and doOnError; the view is not told.
        addDisposable(restClient.updateEmoSettings(url,request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onReminderStarted(disposable))
                .doOnSuccess(response -> logUpdateSuccess(response))
                .doOnError(throwable -> logUpdateError(throwable))
                .subscribe((response, throwable) -> onUpdateFailure(response, (Throwable) throwable))
        );
    }

    /**
     * Same request shape as saveReminder. reminder_val is stored as given, but the partner
     * reminder is converted with DateHelper.toUtcHour.
     */
    public void saveReminderSetting(final String reminder_key, String reminder_val) {
        // reminder_val goes in under reminder_key as given; a key other than reminder_1 or
        // reminder_2 gets no partner value.
        Map<String, Object> inner = new HashMap<>();

        inner.put(reminder_key, reminder_val);

        Map<String, Object> tempMap = new HashMap<>();

        // Keys are compared ignoring case. The partner comes from the temporary reminder
        // preferences and is skipped when it is null or empty. For example, key "reminder_1" with
        // a stored second temp reminder puts the converted reminder_2 beside the given reminder_1.
        if (reminder_key.equalsIgnoreCase("reminder_1") && !TextUtils.isEmpty(preferences.getTempSecondReminder())) {
            inner.put("reminder_2", DateHelper.toUtcHour(preferences.getTempSecondReminder()));
        } else if (reminder_key.equalsIgnoreCase("reminder_2") && !TextUtils.isEmpty(preferences.getTempFirstReminder())) {
            inner.put("reminder_1", DateHelper.toUtcHour(preferences.getTempFirstReminder()));
        }

        tempMap.put("legacy", inner);

        EmoUser user = preferences.getEmoUser();

        UpdateEmoSettingsRequest request = new UpdateEmoSettingsRequest();
        request.variables = new EmoSettingVariable();
        request.variables.input = new EmoSettingVariable.EmoSettingsObject();
        request.variables.input.settings = new EmoSettingVariable.EmoSettingsObject.EmoBotObject();
        // Same merge as in saveReminder. Note that a settings entry whose key equals reminder_key
        // and holds a map would replace the value put above.
        for (Map.Entry<String, Object> entry : preferences.getSettings().entrySet()) {
            if (!entry.getKey().equals("legacy") && !entry.getKey().equals("emobot") && !entry.getKey().equals("cgh")) {
                if (entry.getValue() instanceof Map) {
                    //Process as Map
                    Map<String, Object> innerDamn = (Map) entry.getValue();
                    Map<String, Object> innerDamnFix = new HashMap<>();
                    for (Map.Entry<String, Object> entryInner : innerDamn.entrySet()) {
                        if (entryInner.getValue() instanceof Boolean)
                            innerDamnFix.put(entryInner.getKey(), entryInner.getValue());
                        else if (entryInner.getValue() instanceof String) {
                            innerDamnFix.put(entryInner.getKey(), entryInner.getValue().toString());
                        } else if (entryInner.getValue() instanceof List) {
                            innerDamnFix.put(entryInner.getKey(), entryInner.getValue());
                        }
                    }
                    inner.put(entry.getKey(), innerDamnFix);
                }
            } else {
                if (entry.getKey().equals("cgh")) {
                    if(entry.getValue() instanceof Map){
                        //Process as Map
                        Map<String, Object> innerDamn = (Map) entry.getValue();
                        Map<String, Object> innerDamnFix = new HashMap<>();
                        for (Map.Entry<String, Object> entryInner : innerDamn.entrySet()) {
                            if (entryInner.getValue() instanceof Boolean)
                                innerDamnFix.put(entryInner.getKey(), entryInner.getValue());
                            else if (entryInner.getValue() instanceof String) {
                                innerDamnFix.put(entryInner.getKey(), entryInner.getValue().toString());
                            } else if (entryInner.getValue() instanceof List) {
                                innerDamnFix.put(entryInner.getKey(), entryInner.getValue());
                            }
                        }
                        if(!innerDamnFix.isEmpty()) {
                            request.variables.input.settings.cgh = innerDamnFix;
                        }
                    }
                }
            }
        }
        request.variables.input.settings.legacy = inner;

        if (user != null) {
            request.variables.input.settings.emobot = new EmoSettingsRequest();
            request.variables.input.settings.emobot.setPreferredName(user.preferredName);
            request.variables.input.settings.emobot.setReminderTime(user.reminderTime);
            request.variables.input.settings.emobot.setReminderFrequency(user.reminderFrequency);
            request.variables.input.settings.emobot.setSourcesOfStrengths(user.sourcesOfStrength);
            request.variables.input.settings.emobot.setLastRemindedOn(user.lastRemindedOn);
        }

        String url = settingsStore.getServerUrl();

        // Same send as saveReminder, with its own no-op and logging hooks.
        addDisposable(restClient.updateEmoSettings(url,request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onReminderSaveStarted(disposable))
                .doOnSuccess(response -> logReminderUpdateSuccess(response))
                .doOnError(throwable -> logReminderUpdateError(throwable))
                .subscribe((response, throwable) -> onReminderUpdateFailure(response, (Throwable) throwable))
        );
    }
}
