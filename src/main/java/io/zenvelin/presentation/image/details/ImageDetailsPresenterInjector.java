/*
 * Static setters that assign the presenter's three injected fields directly, one per dependency;
 * they need those fields to stay package visible.
 */
package io.zenvelin.presentation.image.details;

import android.content.Context;

import app.prefs.AppPrefs;
import io.zenvelin.data.api.rest.BotApi;

public final class ImageDetailsPresenterInjector {

  public static void injectContext(ImageDetailsPresenter presenter, Context context) {
    presenter.context5 = context;
  }

  public static void injectTokenProvider(ImageDetailsPresenter presenter, AppPrefs tokenProvider) {
    presenter.tokenProvider = tokenProvider;
  }

  public static void injectRestApi(ImageDetailsPresenter presenter, BotApi restApi) {
    presenter.restApi = restApi;
  }
}
