/*
 * Supplies an ApiMarker by passing a Gson and an AppPrefs, each taken from its own provider, to
 * AppModule.provideFunctionsApi. The static create and proxy methods let callers build the
 * factory, or make the module call directly, without going through get().
 */
package app.di;

import com.google.gson.Gson;

import app.prefs.AppPrefs;
import io.zenvelin.data.api.rest.ApiMarker;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AltRestApiFactory implements Provider<ApiMarker> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPrefs> clientProvider;

  public AltRestApiFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<AppPrefs> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static AltRestApiFactory create(AppModule module, Provider<Gson> gsonProvider,
      Provider<AppPrefs> clientProvider) {
    return new AltRestApiFactory(module, gsonProvider, clientProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if provideFunctionsApi returns
   * null, so callers never receive a null ApiMarker.
   */
  public static ApiMarker proxyProvideAltRestApi(AppModule instance, Gson gson, AppPrefs client) {
    return Preconditions.checkNotNullFromProvides(instance.provideFunctionsApi(gson, client));
  }

  @Override
  public ApiMarker get() {
    return proxyProvideAltRestApi(module, gsonProvider.get(), clientProvider.get());
  }
}
