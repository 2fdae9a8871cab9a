/*
 * Presenter for the push and contact screen. It runs Apollo GraphQL queries through the client
 * taken from the injected provider, doing the work on the io scheduler and delivering results on
 * the main thread to FcmView. It also fetches the Firebase messaging token and keeps it in
 * preferences. Each query subscription goes to addDisposable, so the base presenter holds it. The
 * constructor needs inject to have filled the fields before it reads session.
 */
package app.push.presenter;

import android.content.Context;
import android.util.Log;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.di.GqlApolloClientProvider;
import app.hospital.HospitalFavouritesQuery;
import app.hospital.HospitalProfileQuery;
import app.hospital.HospitalPublicInformationQuery;
import app.message.ContactPresenter;
import app.prefs.AppPrefs;
import app.util.ThreadUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;



import io.zenvelin.core.data.domain.User;
import io.zenvelin.data.api.error.ApiError;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.fcm.NotificationHelper;
import io.zenvelin.utils.NetworkStatus;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.Task;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

public final class FcmPresenter extends BasePresenter<FcmView> {

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
    public AppPrefs preferences;
    BotApi api;
    ContactPresenter contactPresenter;
    NetworkStatus settings;
    Gson gson;
    GqlApolloClientProvider session;
    NotificationHelper pushRegistrar;
    Context context;
    private final Function<Throwable, SingleSource<? extends User>>
        errorMapper = e1 -> recoverFromFriendError(e1);
    ApolloClient requestService;

    /**
     * Order matters here: inject must run first, because the next line dereferences session, and a
     * null session would throw a NullPointerException in the constructor.
     */
    public FcmPresenter(final FcmView view) {
        super(view);
        AppComponent2.get().inject(this);
        this.requestService = this.session.getApolloClient();
    }

    /**
     * The doOnSubscribe and doOnError hooks are no-op methods. Success reaches onFriendsLoaded and
     * failure reaches onFriendsLoadError, both on the main thread.
     */
    public void fetchFriends() {
        addDisposable(Rx2Apollo.from(this.requestService.query(new HospitalFavouritesQuery()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(FcmPresenter::ignoreFriendsLoad)
                .doOnError(FcmPresenter::ignoreFriendsError)
                .subscribe(this::onFriendsLoaded, this::onFriendsLoadError));
    }

    /**
     * Runs the same favourites query as fetchFriends, but routes the result to onBlockedUpdated on
     * the view.
     */
    public void fetchBlocked() {
        addDisposable(Rx2Apollo.from(this.requestService.query(new HospitalFavouritesQuery()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(FcmPresenter::ignoreBlockedLoad)
                .doOnError(FcmPresenter::ignoreBlockedError)
                .subscribe(this::onBlockedLoaded, this::onBlockedLoadError));
    }

    /**
     * The profile result goes straight to the view, without the null check on the data that the
     * favourites handlers make.
     */
    public void fetchRequests() {
        addDisposable(Rx2Apollo.from(this.requestService.query(new HospitalProfileQuery()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(FcmPresenter::ignoreRequestsLoad)
                .doOnError(FcmPresenter::ignoreRequestsError)
                .subscribe(this::onRequestsLoaded, this::onRequestsLoadError));
    }

    /**
     * Asks the provider on each call, so the token is never cached in this presenter.
     */
    public String getSessionToken() {
        return this.session.getSessionToken();
    }

    /**
     * Thin wrapper over the base getView; every result callback reaches the view through it.
     */
    protected FcmView getView2() {
        return super.getView();
    }

    /**
     * Asks Firebase for the current registration token. A Play services Task runs its complete
     * listener on success and on failure alike, so onTokenReceived sees both outcomes.
     */
    public void registerFcmToken() {
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(this::onTokenReceived)
                .addOnFailureListener(this::onTokenError);
    }

    public void storePushToken(final String pushToken) {
        this.pushRegistrar.dismissConversation(this.context, pushToken);
    }

    /**
     * Queries public information for the given uid. On success the returned record goes to
     * saveUserData; on failure only a log line is written.
     */
    public void sendFriendRequest(final String friendUID) {
        addDisposable(Rx2Apollo.from(this.requestService.query(
                new HospitalPublicInformationQuery(friendUID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(FcmPresenter::ignoreSendResult)
                .doOnError(FcmPresenter::ignoreSendError)
                .subscribe(this::onFriendRequestSent, this::logSendError));
    }

    private static void ignoreSendResult(final Disposable disposable) {
        /* Intentional no-op. */
    }

    private static void ignoreSendError(final Throwable error) {
        /* Intentional no-op. */
    }

    /**
     * Casts the untyped Apollo response data to this query's data class; data of another type
     * would throw a ClassCastException.
     */
    private void onFriendRequestSent(final Response data) {
        saveUserData(((HospitalPublicInformationQuery.HospitalPublicInformationData) data.data()).hospitalPublicInformation2());
    }

    /**
     * String.valueOf turns a null message into the text null, so Log.e always gets a string.
     */
    private void logSendError(final Throwable error) {
        Log.e(FcmPresenter.class.getSimpleName(), String.valueOf(error.getMessage()));
    }

    private static void ignoreFriendsLoad(final Disposable disposable) {
        /* Intentional no-op. */
    }

    private static void ignoreFriendsError(final Throwable error) {
        /* Intentional no-op. */
    }

    /**
     * Forwards only when both the response data and its favourites are non-null. Otherwise it
     * reports code 502 with no throwable.
     */
    private void onFriendsLoaded(final Response data) {
        if (data.data() != null && ((HospitalFavouritesQuery.Data) data.data()).getHospitalFavourites() != null) {
            getView2().onFriendsUpdated((HospitalFavouritesQuery.Data) data.data());
        } else {
            this.handleError(502, null);
        }
    }

    private void onFriendsLoadError(final Throwable error) {
        this.handleError(502, error);
    }

    private static void ignoreBlockedError(final Throwable error) {
        /* Intentional no-op. */
    }

    /**
     * Same checks as onFriendsLoaded, but the data goes to onBlockedUpdated.
     */
    private void onBlockedLoaded(final Response data) {
        if (data.data() != null && ((HospitalFavouritesQuery.Data) data.data()).getHospitalFavourites() != null) {
            getView2().onBlockedUpdated((HospitalFavouritesQuery.Data) data.data());
        } else {
            this.handleError(502, null);
        }
    }

    private void onBlockedLoadError(final Throwable error) {
        this.handleError(502, error);
    }

    private static void ignoreBlockedLoad(final Disposable disposable) {
        /* Intentional no-op. */
    }

    private static void ignoreRequestsLoad(final Disposable disposable) {
        /* Intentional no-op. */
    }

    private static void ignoreRequestsError(final Throwable error) {
        /* Intentional no-op. */
    }

    private void onRequestsLoaded(final Response data) {
        getView2().onRequestsUpdated((HospitalProfileQuery.HospitalProfileData) data.data());
    }

    private void onRequestsLoadError(final Throwable error) {
        this.handleError(502, error);
    }

    /**
     * Recovery for friend-request errors. An ApiError whose lowercased details contain either
     * known phrase becomes a success holding an empty User; any other error is re-emitted
     * unchanged. For example, the details "You are already friends" lower to "you are already
     * friends", which matches, so the caller sees a blank User instead of an error.
     */
    private static SingleSource<? extends User> recoverFromFriendError(final Throwable error) {
        if (error instanceof ApiError) {
            final ApiError responseError = (ApiError) error;

            // Lowercasing lets the phrase match however the server capitalises it.
            final String body = responseError.getDetailsText().toLowerCase();
            if (body.contains("you are already friends")
                    || body.contains("cannot be friends with yourself")) {

                return Single.just(new User());
            } else {
                return Single.error(responseError);
            }
        } else {
            return Single.error(error);
        }
    }

    /**
     * Every path through this method ends in onRegistrationFinished, so the view is told
     * registration ended whether or not a token came back.
     */
    private void onTokenReceived(final Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("fcm", "Fetching FCM registration token failed", task.getException());
            getView2().onRegistrationFinished();
            return;
        }

        // Get new FCM registration token
        final String token = task.getResult();
        // Writes only when no token is stored or the stored one differs. For example, with abc
        // stored, receiving abc makes no write, while receiving xyz replaces it.
        if (this.preferences.getFcmRegistrationId() == null
                || !token.equals(this.preferences.getFcmRegistrationId())) {

            this.preferences.setFcmRegistrationId(token);

        }
        getView2().onRegistrationFinished();
    }

    /**
     * A failure still ends registration on the view, the same as the failed-task branch in
     * onTokenReceived.
     */
    private void onTokenError(final Exception error) {
        getView2().onRegistrationFinished();
    }

    /**
     * Only asserts that it runs on the main thread; every caller reaches it through a main-thread
     * observer.
     */
    private void handleError(final int errorCode, final Throwable error) {
        ThreadUtils.assertMainThread();
    }

}
