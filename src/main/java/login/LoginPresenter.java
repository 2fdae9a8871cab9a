/*
 * Calls go loadProviders, then signIn with one of the listed keys, then onRedirect with the
 * address the sign-in page returns to. Each step runs its GraphQL query through Apollo's Rx2
 * wrapper on the io scheduler and reaches the view on the main thread. A response with errors or
 * no data counts as failure and goes to onFailed. Stored state carries the flow from step to step:
 * the provider uids, the selected organisation and the session.
 */
package login;

import android.net.Uri;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.rx2.Rx2Apollo;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.di.GqlApolloClientProvider;
import app.hospital.AvailableLoginProvidersQuery;
import app.hospital.CheckHeimdallSessionQuery;
import app.hospital.HospitalPublicInformationQuery;
import app.prefs.AppPrefs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.util.CommonUtils;

/**
 * Sign-in: lists the organisations that offer a login provider, opens the chosen one's web sign-in
 * page, then checks the session that the page's redirect brings back before onboarding goes on.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    AppPrefs appPrefs;
    LoginHelper loginHelper;
    GqlApolloClientProvider gqlApolloClientProvider;

    public LoginPresenter(LoginView view) {
        super(view);
        AppComponent2.get().inject(this);
    }

    /** Each provider is stored under its organisation, for this sign-in and later re-validation. */
    public void loadProviders() {
        request(gqlApolloClientProvider.get().query(new AvailableLoginProvidersQuery()), data -> {
            List<String> organizationKeys = new ArrayList<>();
            for (AvailableLoginProvidersQuery.LoginProvider provider : data.getHospitalLoginProviders().getLoginProviders()) {
                // Saved before the view sees the keys, so signIn's loginUrl finds a uid for any
                // key offered.
                appPrefs.saveLoginProvider(provider.getOrganizationKey(), null,
                        provider.getProviderApplication().getUid(), true);
                // Keys keep the server's order, and a repeated key appears twice in the list.
                organizationKeys.add(provider.getOrganizationKey());
            }
            getView().showProviders(organizationKeys);
        });
    }

    /** The organisation's public information names its login host. */
    public void signIn(String organizationKey) {
        // Stored before the query, so saveSession on the later redirect files the session under
        // this organisation, even if this query fails.
        appPrefs.setSelectedOrg(organizationKey);
        request(gqlApolloClientProvider.get().query(new HospitalPublicInformationQuery(organizationKey)), data -> {
            HospitalPublicInformationQuery.HospitalPublicInformation information = data.hospitalPublicInformation2();
            saveUserData(information);
            getView().openLogin(loginHelper.loginUrl(information.loginUrl(), organizationKey));
        });
    }

    /** A session that the server does not know is dropped again. */
    public void onRedirect(Uri uri) {
        // A redirect that is not the sign-in callback, or that carries no session, is ignored
        // without any call to the view.
        String session = loginHelper.sessionFrom(uri);
        if (session == null) {
            return;
        }
        // Stored before the check and overwritten with an empty session on either failure path
        // below.
        loginHelper.saveSession(session);
        addDisposable(Rx2Apollo.from(gqlApolloClientProvider.get().query(CheckHeimdallSessionQuery.builder().build()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.hasErrors() || response.getData() == null) {
                        loginHelper.saveSession("");
                        getView().onFailed(error(response));
                    } else {
                        // Runs only for a confirmed session: a new random id is stored for the
                        // organisation and onboarding is marked done before the view is told.
                        appPrefs.putDeviceUuidForOrg(CommonUtils.randomId(), false);
                        appPrefs.setOnboardingCompleted(true);
                        getView().onSignedIn();
                    }
                }, throwable -> {
                    loginHelper.saveSession("");
                    getView().onFailed(throwable);
                }));
    }

    private <T> void request(com.apollographql.apollo.ApolloCall<T> call, Consumer<T> onData) {
        addDisposable(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Data that comes together with an error still fails, so only error-free
                    // responses with data reach onData.
                    if (response.hasErrors() || response.getData() == null) {
                        getView().onFailed(error(response));
                    } else {
                        onData.accept(response.getData());
                    }
                }, throwable -> getView().onFailed(throwable)));
    }

    private static ApolloException error(Response<?> response) {
        // Carries the first server error message, or "No data" when the response had no errors.
        return new ApolloException(response.hasErrors() ? response.getErrors().get(0).getMessage() : "No data");
    }
}
