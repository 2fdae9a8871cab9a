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

import jr.o_2;
import jr.s_2;

import nr.b_2;

import pr.e_2;

import zd.g_2;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

/**
 * This extends app.base.BasePresenter, not the app.message one. Non-private fields are written
 * directly by FcmMembersInjector.
 */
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
    private final e_2<Throwable, s_2<? extends User>>
        errorMapper = e1 -> recoverFromFriendError(e1);
    ApolloClient requestService;

    public FcmPresenter(final FcmView view) {
        super(view);
        // session has no initializer, so it can be non-null on the next line only if inject(this)
        // has set it. Keep this order.
        AppComponent2.get().inject(this);
        this.requestService = this.session.getApolloClient();
    }

    public void fetchFriends() {
        // Friends and blocked lists send the same HospitalFavouritesQuery. Only the view callback
        // that receives the result differs.
        addDisposable(Rx2Apollo.from(this.requestService.query(new HospitalFavouritesQuery()))
                .c0(is.a_2.c())
                .L(mr.a_2.a())
                .v(FcmPresenter::ignoreFriendsLoad)
                .t(FcmPresenter::ignoreFriendsError)
                .Y(this::onFriendsLoaded, this::onFriendsLoadError));
    }

    public void fetchBlocked() {
        addDisposable(Rx2Apollo.from(this.requestService.query(new HospitalFavouritesQuery()))
                .c0(is.a_2.c())
                .L(mr.a_2.a())
                .v(FcmPresenter::ignoreBlockedLoad)
                .t(FcmPresenter::ignoreBlockedError)
                .Y(this::onBlockedLoaded, this::onBlockedLoadError));
    }

    public void fetchRequests() {
        // Requests use HospitalProfileQuery, and its result is passed to the view without a null
        // check.
        addDisposable(Rx2Apollo.from(this.requestService.query(new HospitalProfileQuery()))
                .c0(is.a_2.c())
                .L(mr.a_2.a())
                .v(FcmPresenter::ignoreRequestsLoad)
                .t(FcmPresenter::ignoreRequestsError)
                .Y(this::onRequestsLoaded, this::onRequestsLoadError));
    }

    public String getSessionToken() {
        return this.session.getSessionToken();
    }

    protected FcmView getView2() {
        return super.getView();
    }

    public void registerFcmToken() {
        FirebaseMessaging.m()
                .p()
                .c(this::onTokenReceived)
                .e(this::onTokenError);
    }

    public void storePushToken(final String pushToken) {
        this.pushRegistrar.registerToken(this.context, pushToken);
    }

    public void sendFriendRequest(final String friendUID) {
        // The friend UID goes into HospitalPublicInformationQuery. Failures reach only the log and
        // are never passed to the view.
        addDisposable(Rx2Apollo.from(this.requestService.query(
                new HospitalPublicInformationQuery(friendUID)))
                .c0(is.a_2.c())
                .L(mr.a_2.a())
                .v(FcmPresenter::ignoreSendResult)
                .t(FcmPresenter::ignoreSendError)
                .Y(this::onFriendRequestSent, this::logSendError));
    }

    private static void ignoreSendResult(final b_2 disposable) {
        /* Intentional no-op. */
    }

    private static void ignoreSendError(final Throwable error) {
        /* Intentional no-op. */
    }

    private void onFriendRequestSent(final Response data) {
        saveUserData(((HospitalPublicInformationQuery.HospitalPublicInformationData) data.data()).hospitalPublicInformation2());
    }

    private void logSendError(final Throwable error) {
        Log.e(FcmPresenter.class.getSimpleName(), error.getMessage());
    }

    private static void ignoreFriendsLoad(final b_2 disposable) {
        /* Intentional no-op. */
    }

    private static void ignoreFriendsError(final Throwable error) {
        /* Intentional no-op. */
    }

    private void onFriendsLoaded(final Response data) {
        // Missing data or a null favourites list goes to handleError with code 502 and no
        // throwable, the same code used for a failed request.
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

    private void onBlockedLoaded(final Response data) {
        // Same rule as the friends list: a missing result is handled with code 502.
        if (data.data() != null && ((HospitalFavouritesQuery.Data) data.data()).getHospitalFavourites() != null) {
            getView2().onBlockedUpdated((HospitalFavouritesQuery.Data) data.data());
        } else {
            this.handleError(502, null);
        }
    }

    private void onBlockedLoadError(final Throwable error) {
        this.handleError(502, error);
    }

    private static void ignoreBlockedLoad(final b_2 disposable) {
        /* Intentional no-op. */
    }

    private static void ignoreRequestsLoad(final b_2 disposable) {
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

    private static s_2 recoverFromFriendError(final Throwable error) {
        // Only an ApiError whose lower-cased detail text contains one of the two phrases yields a
        // new User. Every other case hands on the original error unchanged.
        if (error instanceof ApiError) {
            final ApiError responseError = (ApiError) error;

            // Lower-casing first makes the phrase match ignore case.
            final String body = responseError.getDetailsText().toLowerCase();
            if (body.contains("you are already friends")
                    || body.contains("cannot be friends with yourself")) {

                return o_2.q(new User());
            } else {
                return o_2.l(responseError);
            }
        } else {
            return o_2.l(error);
        }
    }

    private void onTokenReceived(final g_2 task) {
        // A failed task still calls onRegistrationFinished, so the view hears back on failure as
        // well as on error.
        if (!task.p()) {
            Log.w("fcm", "Fetching FCM registration token failed", task.k());
            getView2().onRegistrationFinished();
            return;
        }

        // Get new FCM registration token
        final String token = (String) task.l();
        // The null check comes first, so a first-ever token is always stored. After that, the
        // preference is rewritten only when the token differs.
        if (this.preferences.getFcmRegistrationId() == null
                || !token.equals(this.preferences.getFcmRegistrationId())) {

            this.preferences.setFcmRegistrationId(token);
            getView2().onRegistrationFinished();

        }
    }

    private void onTokenError(final Exception error) {
        getView2().onRegistrationFinished();
    }

    private void handleError(final int errorCode, final Throwable error) {
        ThreadUtils.assertMainThread();
    }

}
