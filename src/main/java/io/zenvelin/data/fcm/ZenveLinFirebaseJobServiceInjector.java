package io.zenvelin.data.fcm;

import android.content.Context;

import app.di.GqlApolloClientProvider;

import io.zenvelin.data.api.rest.BotApi;

import app.prefs.AppPrefs;

/**
 * Sets the package-private fields of ZenveLinFirebaseJobService. appComponent must be set before its
 * onCreate, which throws on a null appComponent.
 */
public final class ZenveLinFirebaseJobServiceInjector {
  public static void injectContext(ZenveLinFirebaseJobService instance, Context context) {
    instance.context = context;
  }

  public static void injectUserSession(ZenveLinFirebaseJobService instance, AppPrefs userSession) {
    instance.userSession = userSession;
  }

  public static void injectAppComponent(ZenveLinFirebaseJobService instance,
      GqlApolloClientProvider appComponent) {
    instance.appComponent = appComponent;
  }

  public static void injectApiService(ZenveLinFirebaseJobService instance, BotApi apiService) {
    instance.apiService = apiService;
  }
}
