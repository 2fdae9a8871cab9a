/*
 * Supplies a ChatSocket by calling AppModule.provideSocketClient with a Context, an AppPrefs, a
 * SocketConfig and a Scheduler. SocketConfig is the type AuthInterceptorFactory builds from Gson
 * and OkHttpClient, and Scheduler is the type CoordinatorFactory builds, so a ChatSocket depends
 * on both of those types indirectly. get() resolves all four providers before the module call.
 */
package app.di;

import android.content.Context;

import app.chatws.ChatSocket;
import app.chatws.SocketConfig;
import app.prefs.AppPrefs;
import app.scheduler.Scheduler;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class WorkerFactory implements Provider<ChatSocket> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPrefs> clientProvider;

  private final Provider<SocketConfig> interceptorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public WorkerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AppPrefs> clientProvider, Provider<SocketConfig> interceptorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static WorkerFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<AppPrefs> clientProvider, Provider<SocketConfig> interceptorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new WorkerFactory(module, contextProvider, clientProvider, interceptorProvider, schedulerProvider);
  }

  /**
   * The argument order is Context, AppPrefs, SocketConfig, Scheduler, as provideSocketClient
   * expects; Dagger's null check throws NullPointerException on a null socket.
   */
  public static ChatSocket proxyProvideWorker(AppModule instance, Context context, AppPrefs client,
      SocketConfig interceptor, Scheduler coordinator) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketClient(context, client, interceptor, coordinator));
  }

  @Override
  public ChatSocket get() {
    return proxyProvideWorker(module, contextProvider.get(), clientProvider.get(), interceptorProvider.get(), schedulerProvider.get());
  }
}
