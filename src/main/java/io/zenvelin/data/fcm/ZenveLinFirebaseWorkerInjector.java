package io.zenvelin.data.fcm;

import android.content.Context;

import app.di.GqlApolloClientProvider;

import app.prefs.AppPrefs;

/**
 * Sets the package-private fields of ZenveLinFirebaseWorker. appComponent must be set before its
 * constructor reads it.
 */
public final class ZenveLinFirebaseWorkerInjector {
  public static void injectContext(ZenveLinFirebaseWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectUserSession(ZenveLinFirebaseWorker instance, AppPrefs userSession) {
    instance.userSession = userSession;
  }

  public static void injectAppComponent(ZenveLinFirebaseWorker instance,
      GqlApolloClientProvider appComponent) {
    instance.appComponent = appComponent;
  }
}
