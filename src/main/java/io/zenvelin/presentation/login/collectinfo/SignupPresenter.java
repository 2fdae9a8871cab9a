/*
 * Loads the signed-in user's hospital profile and favourites through Apollo GraphQL queries for a
 * SignupView. Each query runs on the IO scheduler and delivers its result on the Android main
 * thread. Its subscription is registered through addDisposable from the base presenter. A response
 * with missing data, or a failed request, is reported to the view as showError with code 100. The
 * activity reaches the injected sessionManager field directly, so it shares this presenter's
 * session store.
 */
package io.zenvelin.presentation.login.collectinfo;

import javax.inject.Inject;


import app.base.BasePresenter;

import app.di.AppComponent2;
import app.di.GqlApolloClientProvider;

import app.hospital.HospitalFavouritesQuery;
import app.hospital.HospitalProfileQuery;

import app.prefs.AppPrefs;

import app.session.SessionNameResolver;

import io.zenvelin.data.api.rest.BotApi;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SignupPresenter
    extends BasePresenter<SignupView>
{

  @Inject
  SessionNameResolver tracker;

  @Inject
  AppPrefs sessionManager;

  @Inject
  GqlApolloClientProvider appRepository;

  @Inject
  BotApi apiClient2;

  /**
   * Taken from the provider once, in the constructor, and then reused by both queries.
   */
  ApolloClient repository;
  public SignupPresenter(SignupView view) {
    super(view);
    // Injection must come first, because appRepository stays null until it has run and is used on
    // the next line.
    AppComponent2.getInstance().inject(this);
    this.repository = this.appRepository.getApolloClient();
  }

  public void loadFavourites() {
    addDisposable(Rx2Apollo.from(repository.query(new HospitalFavouritesQuery()))
                   .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
              ignoreFavouritesResult(disposable);
            })
            .doOnError(error -> {
              ignoreFavouritesError(error);
            })
            .subscribe(response -> {
              onFavouritesResponse(response);
            }, error -> {
              onFavouritesFailure(error);
            }));
  }

  private static void ignoreFavouritesResult(Disposable disposable) {

  }
  private static void ignoreFavouritesError(Throwable throwable) {

  }

  private void onFavouritesResponse(Response<HospitalFavouritesQuery.Data> responseQuestion) {
    // A response whose data or favourites field is null is treated the same as a failed request.
    if (responseQuestion.data() != null && responseQuestion.data().getHospitalFavourites() != null) {
      getView().onFavouritesLoaded(responseQuestion.data());
    } else {
      showError(100, null);
    }
  }

  private void onFavouritesFailure(Throwable error) {
    showError(100, error);
  }


  public void loadProfile() {
    addDisposable(Rx2Apollo.from(repository.query(new HospitalProfileQuery()))
                   .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
              ignoreProfileResult(disposable);
            })
            .doOnError(error -> {
              ignoreProfileError(error);
            })
            .subscribe(response -> {
              onProfileResponse(response);
            }, error -> {
              onProfileFailure(error);
            }));
  }

  private static void ignoreProfileResult(Disposable disposable) {

  }
  private static void ignoreProfileError(Throwable throwable) {

  }

  private void onProfileResponse(Response<HospitalProfileQuery.HospitalProfileData> responseQuestion) {
    // Only a response that carries a profile reaches the view, so onProfileLoaded can rely on
    // getProfile being non-null.
    if (responseQuestion.data() != null && responseQuestion.data().getProfile() != null) {
      getView().onProfileLoaded(responseQuestion.data());
    } else {
      showError(100, null);
    }
  }

  private void onProfileFailure(Throwable error) {
    showError(100, error);
  }

  private void showError(final int code, Throwable throwable) {
    getView().showError(code, throwable);
  }

}
