/*
 * Builds the SocketConfig through AppModule.provideSocketConfig and pulls a fresh Gson and
 * OkHttpClient from the injected providers on every get() call. The static proxy method makes the
 * same module call for callers that already hold both values, and create only wraps the
 * constructor.
 */
package app.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import app.chatws.SocketConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the SocketConfig from AppModule.provideSocketConfig, built from Gson and OkHttpClient.
 * WorkerFactory takes this type through interceptorProvider.
 */
public final class AuthInterceptorFactory implements Provider<SocketConfig> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> credentialsProvider;

  public AuthInterceptorFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> credentialsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.credentialsProvider = credentialsProvider;
  }

  public static AuthInterceptorFactory create(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> credentialsProvider) {
    return new AuthInterceptorFactory(module, gsonProvider, credentialsProvider);
  }

  /**
   * A null result from provideSocketConfig becomes a NullPointerException here, so a null
   * SocketConfig never reaches WorkerFactory.
   */
  public static SocketConfig proxyProvideAuthInterceptor(AppModule instance, Gson gson,
      OkHttpClient credentials) {
    // Gson comes first and OkHttpClient second, matching provideSocketConfig's parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketConfig(gson, credentials));
  }

  @Override
  public SocketConfig get() {
    // provideSocketConfig runs again on each call, so whether one SocketConfig is reused depends
    // on how the supplied providers cache.
    return proxyProvideAuthInterceptor(module, gsonProvider.get(), credentialsProvider.get());
  }
}
