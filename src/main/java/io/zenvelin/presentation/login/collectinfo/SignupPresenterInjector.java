/*
 * Static setters that each assign one of SignupPresenter's injected fields. They work because
 * those fields are package-private and this class is in the same package. This lets code in the
 * package supply the session store, Apollo client provider and other dependencies without running
 * the constructor's injection.
 */
package io.zenvelin.presentation.login.collectinfo;

import app.prefs.AppPrefs;

import app.di.GqlApolloClientProvider;

import app.session.SessionNameResolver;

import io.zenvelin.data.api.rest.BotApi;

public final class SignupPresenterInjector {
   public static void setTracker(SignupPresenter presenter, SessionNameResolver tracker) {
      presenter.tracker = tracker;
   }

   public static void setSessionManager(SignupPresenter presenter, AppPrefs sessionManager) {
      presenter.sessionManager = sessionManager;
   }

   public static void setAppRepository(SignupPresenter presenter, GqlApolloClientProvider appRepository) {
      presenter.appRepository = appRepository;
   }

   /**
    * The parameter is stored in the field named apiClient2.
    */
   public static void setApiClient(SignupPresenter presenter, BotApi apiClient) {
      presenter.apiClient2 = apiClient;
   }
}
