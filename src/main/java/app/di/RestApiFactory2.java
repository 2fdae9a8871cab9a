/*
 * Supplies an EmoSettingsApi by calling AppModule.provideGraphqlApi with a Gson and an AppPrefs,
 * both fetched from their providers on every get(). It takes the same two inputs, in the same
 * order, as AltRestApiFactory, but calls a different module method and returns a different type.
 */
package app.di;

import com.google.gson.Gson;

import app.prefs.AppPrefs;
import io.zenvelin.data.api.rest.EmoSettingsApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RestApiFactory2 implements Provider<EmoSettingsApi> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPrefs> clientProvider;

  public RestApiFactory2(AppModule module, Provider<Gson> gsonProvider,
      Provider<AppPrefs> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static RestApiFactory2 create(AppModule module, Provider<Gson> gsonProvider,
      Provider<AppPrefs> clientProvider) {
    return new RestApiFactory2(module, gsonProvider, clientProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides turns a null API into a NullPointerException.
   */
  public static EmoSettingsApi proxyProvideRestApi(AppModule instance, Gson gson,
      AppPrefs client) {
    return Preconditions.checkNotNullFromProvides(instance.provideGraphqlApi(gson, client));
  }

  @Override
  public EmoSettingsApi get() {
    return proxyProvideRestApi(module, gsonProvider.get(), clientProvider.get());
  }
}
