/*
 * Runs the splash screen's start-up steps and reports the outcomes to a RequestCallback view. Each
 * asynchronous subscription is handed to addDisposable from BasePresenter, and both results and
 * errors reach the view on the main thread.
 */
package app.session;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.di.GqlApolloClientProvider;
import app.keyvalue.KeyValue;
import app.prefs.AppPrefs;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.utils.AutoCompleteSyncWorker;
import io.zenvelin.utils.ProfileAnalytics;

/**
 * Start-up presenter of the splash screen: reports the saved sign-in state, schedules the
 * background sync and identifies the stored profile. Fields are filled by BindingInjector.
 */
public class SplashPresenter extends BasePresenter<RequestCallback> {

    public AppPrefs appPreferences;
    GqlApolloClientProvider authRepository;
    SessionNameResolver categoryProvider;
    Context appContext;
    BotApi restClient;

    public SplashPresenter(RequestCallback view) {
        super(view);
        // Injection runs after super(view), so the injected fields are still null while the base
        // constructor runs.
        AppComponent2.get().inject(this);
    }

    /**
     * Resolves this install's session id, then reports on the main thread whether onboarding is
     * completed and whether the app is locked behind biometric authentication.
     */
    public void fetchConfig() {
        // No subscribeOn is set, so resolveName runs on the subscribing thread, and only the
        // callback moves to the main thread; an exception from resolveName reaches onFailed.
        addDisposable(Completable.fromAction(categoryProvider::resolveName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getView().onStateChanged(appPreferences.isOnboardingCompleted(),
                        appPreferences.isBiometricAuthRequired()), getView()::onFailed));
    }

    /** Test mode: requests a client token for the selected org's login provider and saves it. */
    public void fetchStaticToken() {
        // With no login provider saved for the selected org, empty strings are sent instead of
        // failing locally.
        KeyValue provider = appPreferences.getLoginProvider(appPreferences.getSelectedOrg());
        addDisposable(restClient.requestClientToken(provider != null ? provider.getKey() : "",
                        provider != null ? provider.getValue() : "", "client_credentials")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    // One access token is saved both as the client token and as the auth token,
                    // and onCompleted fires only after both saves.
                    appPreferences.saveClientToken(token.getAccessToken(), token.getTokenType());
                    appPreferences.saveAuthToken(token.getAccessToken(), token.getTokenType());
                    getView().onCompleted();
                }, getView()::onFailed));
    }

    /** Queues one background sync of the autocomplete commands. */
    public void scheduleSync() {
        // Each call enqueues a new, unnamed request, so two calls queue two syncs.
        WorkManager.getInstance(appContext).enqueue(OneTimeWorkRequest.from(AutoCompleteSyncWorker.class));
    }

    public void trackProfile() {
        // readProfile is only called once a profile has been saved.
        if (appPreferences.hasProfile()) {
            ProfileAnalytics.INSTANCE.trackProfile(appPreferences.readProfile(), appPreferences.getSelectedOrg());
        }
    }
}
