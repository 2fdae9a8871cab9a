/*
 * Supplies an AppPrefs by calling AppModule.provideSession with a Context and a Gson.
 * AltRestApiFactory, RestApiFactory2, CoordinatorFactory and WorkerFactory, among others, take
 * AppPrefs through their clientProvider fields.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import app.prefs.AppPrefs;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HttpClientFactory2 implements Provider<AppPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public HttpClientFactory2(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static HttpClientFactory2 create(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new HttpClientFactory2(module, contextProvider, gsonProvider);
  }

  /**
   * Throws a NullPointerException, rather than returning null, if provideSession yields no
   * AppPrefs.
   */
  public static AppPrefs proxyProvideHttpClient(AppModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideSession(context, gson));
  }

  @Override
  public AppPrefs get() {
    return proxyProvideHttpClient(module, contextProvider.get(), gsonProvider.get());
  }
}
