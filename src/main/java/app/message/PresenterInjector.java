/*
 * Static setters that put preferences, context and the Apollo client provider into fields of a
 * DefaultMessageRepository, one field per method. Each field stays unset until its own method is
 * called.
 */
package app.message;

import android.content.Context;

import app.prefs.AppPrefs;

import app.di.GqlApolloClientProvider;

public final class PresenterInjector {
  public static void injectPreferences(DefaultMessageRepository instance, AppPrefs preferences) {
    instance.session = preferences;
  }

  public static void injectContext(DefaultMessageRepository instance, Context context) {
    instance.context = context;
  }

  public static void injectSettings(DefaultMessageRepository instance, GqlApolloClientProvider config) {
    instance.config = config;
  }
}
