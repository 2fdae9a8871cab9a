package app.di;

import com.google.gson.Gson;

import app.auth.Credentials;
import app.chatws.SocketConfig;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies the SocketConfig from AppModule.provideSocketConfig, built from Gson and Credentials.
 * WorkerFactory takes this type through interceptorProvider.
 */
public final class AuthInterceptorFactory implements a_2<SocketConfig> {
  private final AppModule module;

  private final a_2<Gson> gsonProvider;

  private final a_2<Credentials> credentialsProvider;

  public AuthInterceptorFactory(AppModule module, a_2<Gson> gsonProvider,
      a_2<Credentials> credentialsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.credentialsProvider = credentialsProvider;
  }

  public static AuthInterceptorFactory create(AppModule module, a_2<Gson> gsonProvider,
      a_2<Credentials> credentialsProvider) {
    return new AuthInterceptorFactory(module, gsonProvider, credentialsProvider);
  }

  public static SocketConfig proxyProvideAuthInterceptor(AppModule instance, Gson gson,
      Credentials credentials) {
    // Gson comes first and Credentials second, matching provideSocketConfig's parameters.
    return b_2.d(instance.provideSocketConfig(gson, credentials));
  }

  @Override
  public SocketConfig get() {
    // Both providers are asked again on every call.
    return proxyProvideAuthInterceptor(module, gsonProvider.get(), credentialsProvider.get());
  }
}
