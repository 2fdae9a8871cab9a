package app.di;

import com.google.gson.Gson;

import app.prefs.AppPrefs;
import io.zenvelin.data.api.rest.EmoSettingsApi;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies an EmoSettingsApi by delegating to AppModule.provideGraphqlApi with Gson and AppPrefs;
 * the factory keeps no instance of its own.
 */
public final class RestApiFactory2 implements a_2<EmoSettingsApi> {
  private final AppModule module;

  private final a_2<Gson> gsonProvider;

  private final a_2<AppPrefs> clientProvider;

  public RestApiFactory2(AppModule module, a_2<Gson> gsonProvider,
      a_2<AppPrefs> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static RestApiFactory2 create(AppModule module, a_2<Gson> gsonProvider,
      a_2<AppPrefs> clientProvider) {
    return new RestApiFactory2(module, gsonProvider, clientProvider);
  }

  public static EmoSettingsApi proxyProvideRestApi(AppModule instance, Gson gson,
      AppPrefs client) {
    return b_2.d(instance.provideGraphqlApi(gson, client));
  }

  @Override
  public EmoSettingsApi get() {
    // Nothing is cached here: each call resolves Gson first, then AppPrefs, and invokes the module
    // again.
    return proxyProvideRestApi(module, gsonProvider.get(), clientProvider.get());
  }
}
