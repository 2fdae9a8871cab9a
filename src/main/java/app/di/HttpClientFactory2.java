package app.di;

import android.content.Context;

import com.google.gson.Gson;

import app.prefs.AppPrefs;
import ls.a_2;
import di.internal.b_2;

/**
 * Produces AppPrefs through AppModule.provideSession. The other factories take this type under the
 * field name clientProvider.
 */
public final class HttpClientFactory2 implements a_2<AppPrefs> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  private final a_2<Gson> gsonProvider;

  public HttpClientFactory2(AppModule module, a_2<Context> contextProvider,
      a_2<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static HttpClientFactory2 create(AppModule module, a_2<Context> contextProvider,
      a_2<Gson> gsonProvider) {
    return new HttpClientFactory2(module, contextProvider, gsonProvider);
  }

  public static AppPrefs proxyProvideHttpClient(AppModule instance, Context context, Gson gson) {
    return b_2.d(instance.provideSession(context, gson));
  }

  @Override
  public AppPrefs get() {
    // Context is resolved before Gson. The result is not cached here.
    return proxyProvideHttpClient(module, contextProvider.get(), gsonProvider.get());
  }
}
