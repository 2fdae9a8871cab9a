/*
 * Holds a non-null view plus collaborators that PresenterDependencies writes into package-private
 * fields after construction, so those getters return null until injected. Subscriptions that
 * subclasses add are collected here and disposed together by clearDisposables.
 */
package app.base;

import android.content.Context;

import app.hospital.HospitalPublicInformationQuery;
import app.prefs.AppPrefs;

import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.fcm.NotificationHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseView> {

    Context context;
    AppPrefs prefs;
    BotApi apiClient;
    NotificationHelper fcmManager;

    private final V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V view) {
        // Rejecting null here means getView never returns null to subclasses.
        if (view == null) {
            throw new RuntimeException("View can't be null");
        }
        this.view = view;
    }

    public void onViewAttached() {
    }

    protected void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    protected V getView() {
        return view;
    }

    protected Context getContext() {
        return context;
    }

    protected BotApi getApiClient() {
        return apiClient;
    }

    protected AppPrefs getPrefs() {
        return prefs;
    }

    public void clearDisposables() {
        disposables.dispose();
    }

    /**
     * Copies the three URLs from the hospital record into preferences; a null record leaves
     * preferences untouched, and prefs must already be injected or this throws.
     */
    protected void saveUserData(HospitalPublicInformationQuery.HospitalPublicInformation hospitalData) {
        if (hospitalData != null) {
            prefs.setViewerUrl(hospitalData.viewerUrl());
            prefs.setLoginUrl(hospitalData.loginUrl());
            prefs.setPusherUrl(hospitalData.pusherUrl());
        }

    }
}
