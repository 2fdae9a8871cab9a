/*
 * Static setters that write each dependency straight into BrowserPresenter's fields. Most of those
 * fields are package-private, so this class has to stay in the same package.
 */
package io.zenvelin.presentation.browser;

import android.content.Context;

import app.di.GqlApolloClientProvider;
import app.prefs.AppPrefs;

import com.google.gson.Gson;

import io.zenvelin.data.api.rest.BotApi;

import okhttp3.OkHttpClient;

public final class BrowserPresenterInjector {
  public static void setContext(BrowserPresenter target, Context value) {
    target.context = value;
  }

  public static void setSession(BrowserPresenter target, AppPrefs value) {
    target.session = value;
  }

  /**
   * The presenter's constructor reads this provider right after injection, so it must be set
   * before inject returns.
   */
  public static void setPreferences(BrowserPresenter target, GqlApolloClientProvider value) {
    target.preferences = value;
  }

  public static void setGson(BrowserPresenter target, Gson value) {
    target.gson = value;
  }

  public static void setHttpClient(BrowserPresenter target, OkHttpClient value) {
    target.httpClient = value;
  }

  public static void setRestApi(BrowserPresenter target, BotApi value) {
    target.restApi = value;
  }
}
