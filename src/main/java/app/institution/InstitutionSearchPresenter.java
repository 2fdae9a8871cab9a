/*
 * Fetches institutions or associations from the API on an IO thread and passes the list to the
 * view on the main thread; a failure reaches the view as error 101. Each subscription goes through
 * addDisposable.
 */
package app.institution;

import android.annotation.SuppressLint;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.domain.Institution;

import java.util.List;

import location.LocationProvider;

import locationconfig.LocationConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.prefs.AppPrefs;
import app.util.ThreadUtils;

public final class InstitutionSearchPresenter extends BasePresenter<InstitutionSearchView> {

    LocationProvider locationProvider;

    BotApi apiClient5;

    AppPrefs profileManager;

    private Location lastLocation;

    private double searchRadius = 2.0;

    /**
     * These empty hooks run on subscribe, success and failure of each fetch.
     */
    private static void onNearbyFetchStarted(Disposable it) {
    }

    private static void onNearbyFetched(List it) {
    }

    private static void onNearbyFetchFailed(Throwable it) {
    }

    private static void onFetchStarted(Disposable it) {
    }

    private static void onFetched(List it) {
    }

    private static void onFetchFailed(Throwable it) {
    }

    private void onLocationFailed(Throwable it) {
        notifyError(101, it);
    }

    private void onNearbyLocationFailed(Throwable it) {
        notifyError(101, it);
    }

    /**
     * Asserts the main thread; the error subscribers call this after observeOn(mainThread).
     */
    private void notifyError(int error, Throwable throwable) {
        ThreadUtils.assertMainThread();
        ((InstitutionSearchView) getView()).onError(error, throwable);
    }

    private void notifyLoaded(List<Institution> institutions) {
        ((InstitutionSearchView) getView()).onInstitutionsLoaded(institutions);
    }

    public InstitutionSearchPresenter(InstitutionSearchView view) {
        super(view);
        AppComponent2.getComponent().inject(this);
    }

    @SuppressLint({"MissingPermission"})
    public void requestLocationUpdates() {
        LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY).setInterval(LocationConfig.UPDATE_INTERVAL);
    }

    @SuppressLint({"MissingPermission"})
    public void refreshLocation() {
        // Requests updates only while no location is stored.
        if (lastLocation == null) {
            requestLocationUpdates();
        }
    }

    public void loadInstitutions(final boolean isAssociation) {

        // Both branches build the same chain; associations use the other endpoint and their own
        // hooks.
        if (isAssociation == false) {

            // Subscribing on IO and observing on the main thread lets notifyLoaded and notifyError
            // touch the view safely on the UI thread.
            addDisposable(apiClient5.getInstitutions()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(it -> onFetchStarted(it))
                    .doOnSuccess(it -> onFetched(it))
                    .doOnError(it -> onFetchFailed(it))
                    .subscribe(it -> notifyLoaded(it), it -> onLocationFailed(it)));

        } else {

            addDisposable(apiClient5.getAssociations()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(it -> onNearbyFetchStarted(it))
                    .doOnSuccess(it -> onNearbyFetched(it))
                    .doOnError(it -> onNearbyFetchFailed(it))
                    .subscribe(it -> notifyLoaded(it), it -> onNearbyLocationFailed(it)));

        }


    }
}
