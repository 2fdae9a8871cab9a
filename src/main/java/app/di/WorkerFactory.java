package app.di;

import android.content.Context;

import app.chatws.ChatSocket;
import app.chatws.SocketConfig;
import app.prefs.AppPrefs;
import app.scheduler.Scheduler;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies the ChatSocket from AppModule.provideSocketClient, built from Context, AppPrefs, the
 * SocketConfig held in interceptorProvider, and a Scheduler.
 */
public final class WorkerFactory implements a_2<ChatSocket> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  private final a_2<AppPrefs> clientProvider;

  private final a_2<SocketConfig> interceptorProvider;

  private final a_2<Scheduler> schedulerProvider;

  public WorkerFactory(AppModule module, a_2<Context> contextProvider,
      a_2<AppPrefs> clientProvider, a_2<SocketConfig> interceptorProvider,
      a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static WorkerFactory create(AppModule module, a_2<Context> contextProvider,
      a_2<AppPrefs> clientProvider, a_2<SocketConfig> interceptorProvider,
      a_2<Scheduler> schedulerProvider) {
    return new WorkerFactory(module, contextProvider, clientProvider, interceptorProvider, schedulerProvider);
  }

  public static ChatSocket proxyProvideWorker(AppModule instance, Context context, AppPrefs client,
      SocketConfig interceptor, Scheduler coordinator) {
    return b_2.d(instance.provideSocketClient(context, client, interceptor, coordinator));
  }

  @Override
  public ChatSocket get() {
    // Each call asks all four providers again in argument order and calls the module again. The
    // SocketConfig and Scheduler are therefore fetched afresh for every ChatSocket request.
    return proxyProvideWorker(module, contextProvider.get(), clientProvider.get(), interceptorProvider.get(), schedulerProvider.get());
  }
}
