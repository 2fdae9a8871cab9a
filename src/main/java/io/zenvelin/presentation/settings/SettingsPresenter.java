/*
 * Drives the settings screen. It loads the hospital profile over GraphQL, merges it into the
 * profile kept in AppPrefs and shows it on the SettingsView. It also turns results from the edit
 * screens into stored-profile updates. Network work subscribes on the io scheduler and is
 * delivered on the main thread, and every subscription is registered through addDisposable. Logout
 * sends a mutation; on success it resets the authenticator's cache and then tells the view.
 */
package io.zenvelin.presentation.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.AnalyticsTracker;
import app.base.BasePresenter;
import app.util.ThreadUtils;
import app.di.AppComponent2;
import app.di.GqlApolloClientProvider;
import app.hospital.HospitalProfileQuery;
import app.hospital.LogoutSessionMutation;
import app.language.LanguageNameText;
import app.message.ApiPresenter;
import app.message.MessageRepository;
import app.prefs.AppPrefs;
import io.zenvelin.presentation.settings.edit.email.EditEmailActivity;
import views.SettingsView;


import io.zenvelin.core.data.domain.Profile;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.api.rest.request.UpdateProfileRequest;
import io.zenvelin.data.domain.Institution;

import java.util.Objects;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class SettingsPresenter extends BasePresenter<SettingsView> {

  /**
   * Package-private so SettingsPresenterInjector, in the same package, can assign each dependency
   * directly.
   */
  LanguageNameText sessionManager;
  BotApi restApi;
  ApiPresenter analytics;
  Context context;
  AppPrefs profileStore;
  GqlApolloClientProvider settingsStore;
  MessageRepository authenticator;

  /**
   * One Apollo client serves both the profile query and the logout mutation. It is read once, in
   * the constructor.
   */
  ApolloClient requestBuilder;

  public SettingsPresenter(Activity activity, int flags, SettingsView view) {
    super(view);
    // The next line reads settingsStore, so injection has to run before it.
    AppComponent2.get().inject(this);
    this.requestBuilder = this.settingsStore.getClient();
  }

  /**
   * An empty body. loadProfile passes it to doOnError, so a failed query has no side effect here.
   */
  private static void handleError(Throwable error) {
  }

  private static void handleResult(Disposable disposable) {
  }

  private static void ignoreError(Throwable error) {
  }

  private static void ignoreResult(Disposable disposable) {
  }

  /**
   * Runs as the doOnError side effect of logout. logLogoutFailure, which logs the same message, is
   * the subscriber's error handler.
   */
  private static void logLogoutError(Throwable error) {
    Log.d("SettingsPresenter", "Error logging out");
  }

  private static void logLogoutFailure(Throwable error) {
    Log.d("SettingsPresenter", "Error logging out");
  }

  /**
   * Success path of logout: the authenticator's cache is reset before the view hears that logout
   * finished.
   */
  private void onLoggedOut(Response response) {
    this.authenticator.resetCache();
    this.getView().onLogoutComplete();
  }

  /**
   * If the response has no data, requireNonNull throws. Because this runs as the subscriber's
   * onNext, that exception is routed to ignoreError instead of crashing.
   */
  private void onProfileLoaded(Response response) {
    HospitalProfileQuery.HospitalProfileData data = (HospitalProfileQuery.HospitalProfileData) response.data();
    Objects.requireNonNull(data);
    this.applyProfile(data);
  }

  /**
   * Null or empty names become "", so the view never receives null; setInstitution does the same.
   */
  private void setAssociation(String name) {
    this.getView().showAssociation(TextUtils.isEmpty(name) ? "" : name);
  }

  private void setInstitution(String name) {
    this.getView().showInstitution(TextUtils.isEmpty(name) ? "" : name);
  }

  /**
   * Shows sessionManager's language name, or "" when it is null or empty. Both
   * onTranslationLanguageSaved and refreshEmail end up here.
   */
  private void showSessionEmail() {
    String languageName = this.sessionManager.getLanguageName();
    this.getView().showTranslationLanguage(TextUtils.isEmpty(languageName) ? "" : languageName);
  }

  /**
   * A saved preferred name or email goes into the stored profile and is shown, the email is also
   * sent to the server, and a picked institution is shown. Cancelled editors change nothing.
   */
  void handleActivityResult(int requestCode, int resultCode, Intent data) {
    // Profile and view are touched directly below, so this check insists on the main thread.
    ThreadUtils.assertMainThread();
    // A null Intent is treated like a cancel, because every branch reads extras from it.
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    if (requestCode == SettingsActivity.REQUEST_NAME) {
      Profile profile = this.profileStore.readProfile();
      profile.setFirstName(data.getStringExtra("first_name"));
      // The full name is rebuilt from the new first name and the stored last name, e.g. "Ana" and
      // "Lee" give "Ana Lee".
      profile.setFullName(profile.getFirstName() + " " + profile.getLastName());
      this.profileStore.saveProfile(profile);
      this.getView().showProfile(profile);
    } else if (requestCode == SettingsActivity.REQUEST_EMAIL) {
      Profile profile = this.profileStore.readProfile();
      // Goes through EditEmailActivity so the key matches the one that activity writes.
      profile.setEmail(EditEmailActivity.getEmailExtra(data));
      this.profileStore.saveProfile(profile);
      // The local email shows at once. The server's answer later replaces it via
      // onProfileUpdateResult, with showProfile as the callback.
      this.getView().showProfile(profile);
      this.onProfileUpdateResult(new UpdateProfileRequest.Builder().setEmail(profile.getEmail()).build(),
          this.getView()::showProfile);
    } else if (requestCode == SettingsActivity.REQUEST_INSTITUTION) {
      // The picked Institution arrives as a Parcelable under "institution_details".
      this.onInstitutionSaved(data.getParcelableExtra("institution_details"));
    }
  }

  /**
   * Overwrites the stored profile's names, department, designation and institution name with
   * server values, then saves it and shows it. A null hospitalProfile throws, and hospital() is
   * dereferenced without a check.
   */
  public void applyProfile(HospitalProfileQuery.HospitalProfileData data) {
    Profile profile = this.profileStore.readProfile();
    HospitalProfileQuery.HospitalProfile hospitalProfile = data.hospitalProfile();
    Objects.requireNonNull(hospitalProfile);
    profile.setFirstName(hospitalProfile.firstName());
    hospitalProfile = data.hospitalProfile();
    Objects.requireNonNull(hospitalProfile);
    profile.setLastName(hospitalProfile.lastName());
    profile.setFullName(profile.getFirstName() + " " + profile.getLastName());
    hospitalProfile = data.hospitalProfile();
    Objects.requireNonNull(hospitalProfile);
    profile.setDepartment(hospitalProfile.department());
    hospitalProfile = data.hospitalProfile();
    Objects.requireNonNull(hospitalProfile);
    profile.setDesignation(hospitalProfile.designation());
    hospitalProfile = data.hospitalProfile();
    Objects.requireNonNull(hospitalProfile);
    profile.setInstitutionName(hospitalProfile.hospital().name());
    // Tags are replaced only when the server sends them, so null tags keep the stored list.
    if (data.hospitalProfile() != null && data.hospitalProfile().tags() != null) {
      profile.setTags(data.hospitalProfile().tags());
    }

    this.profileStore.saveProfile(profile);
    this.getView().showProfile(profile);
  }

  @Override
  public void clearDisposables() {
    super.clearDisposables();
  }

  Profile getProfile() {
    return this.profileStore.readProfile();
  }

  AppPrefs getProfileStore() {
    return this.profileStore;
  }

  /**
   * onProfileLoaded applies a successful result. Failures reach only empty handlers, so the view
   * keeps whatever profile it already shows.
   */
  public void loadProfile() {
    this.addDisposable(Rx2Apollo.from(this.requestBuilder.query(new HospitalProfileQuery()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(SettingsPresenter::handleResult)
        .doOnError(SettingsPresenter::handleError)
        .subscribe(this::onProfileLoaded, SettingsPresenter::ignoreError));
  }

  public void logout() {
    this.addDisposable(Rx2Apollo.from(this.requestBuilder.mutate(new LogoutSessionMutation()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(SettingsPresenter::ignoreResult)
        .doOnError(SettingsPresenter::logLogoutError)
        .subscribe(this::onLoggedOut, SettingsPresenter::logLogoutFailure));
  }

  /**
   * Records the analytics event, then shows the name. The institution must not be null, because
   * getName is called on it.
   */
  void onAssociationSaved(Institution institution) {
    AnalyticsTracker.trackScreen("Profile > Association > Complete");
    this.setAssociation(institution.getName());
  }

  void onInstitutionSaved(Institution institution) {
    AnalyticsTracker.trackScreen("Profile > Institution > Complete");
    this.setInstitution(institution.getName());
  }

  void onReady() {
  }

  /**
   * Records the completion event, then shows the language name again.
   */
  public void onTranslationLanguageSaved() {
    AnalyticsTracker.trackScreen("Profile > Translation Language > Complete");
    this.showSessionEmail();
  }

  /**
   * The server's answer becomes the stored profile before the callback gets it; a failure is
   * ignored.
   */
  void onProfileUpdateResult(UpdateProfileRequest request, Consumer<Profile> callback) {
    // Must run on the main thread.
    ThreadUtils.assertMainThread();
    this.addDisposable(this.restApi.updateProfile(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(this.profileStore::saveProfile)
        .subscribe(callback, SettingsPresenter::ignoreError));
  }

  /**
   * The same refresh as onTranslationLanguageSaved, without the analytics event.
   */
  public void refreshEmail() {
    this.showSessionEmail();
  }


}
