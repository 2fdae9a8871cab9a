/*
 * Static setters that fill the injectable fields of an FcmPresenter, one field per method. Those
 * fields are package-private or public, so setters in the same package can assign them directly.
 * FcmPresenter's constructor reads session right after its inject call, so session has to be set
 * by then. The other fields are read only later, by the methods that use them.
 */
package app.push.presenter;

import android.content.Context;

import app.di.GqlApolloClientProvider;
import app.prefs.AppPrefs;

import com.google.gson.Gson;

import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.fcm.NotificationHelper;
import io.zenvelin.utils.NetworkStatus;

import app.message.ContactPresenter;

public final class FcmMembersInjector {
  public static void injectContext(FcmPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(FcmPresenter instance, AppPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectSettings(FcmPresenter instance, NetworkStatus settings) {
    instance.settings = settings;
  }

  /**
   * The constructor calls getApolloClient on this value immediately, so it cannot be left null.
   */
  public static void injectSession(FcmPresenter instance, GqlApolloClientProvider session) {
    instance.session = session;
  }

  public static void injectGson(FcmPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPushRegistrar(FcmPresenter instance,
      NotificationHelper pushRegistrar) {
    // Read by storePushToken, which passes the context and the token to this helper.
    instance.pushRegistrar = pushRegistrar;
  }

  public static void injectApi(FcmPresenter instance, BotApi api) {
    instance.api = api;
  }

  public static void injectContactPresenter(FcmPresenter instance,
      ContactPresenter contactPresenter) {
    instance.contactPresenter = contactPresenter;
  }
}
