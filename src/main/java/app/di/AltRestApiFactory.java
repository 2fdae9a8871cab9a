package app.di;

import com.google.gson.Gson;

import app.prefs.AppPrefs;
import io.zenvelin.data.api.rest.ApiMarker;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies an ApiMarker through AppModule.provideFunctionsApi from Gson and AppPrefs.
 */
public final class AltRestApiFactory implements a_2<ApiMarker> {
  private final AppModule module;

  private final a_2<Gson> gsonProvider;

  private final a_2<AppPrefs> clientProvider;

  public AltRestApiFactory(AppModule module, a_2<Gson> gsonProvider,
      a_2<AppPrefs> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static AltRestApiFactory create(AppModule module, a_2<Gson> gsonProvider,
      a_2<AppPrefs> clientProvider) {
    return new AltRestApiFactory(module, gsonProvider, clientProvider);
  }

  /**
   * Static, so a value can be built from arguments already resolved, without a factory instance.
   */
  public static ApiMarker proxyProvideAltRestApi(AppModule instance, Gson gson, AppPrefs client) {
    return b_2.d(instance.provideFunctionsApi(gson, client));
  }

  @Override
  public ApiMarker get() {
    // Gson is resolved before AppPrefs, and no result is kept between calls.
    return proxyProvideAltRestApi(module, gsonProvider.get(), clientProvider.get());
  }
}
