package app.di;

import android.content.Context;

import app.prefs.AppPrefs;
import app.scheduler.Scheduler;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies the Scheduler via AppModule.provideNotifier from Context and AppPrefs. WorkerFactory
 * and SyncRepositoryFactory2 both take a Scheduler.
 */
public final class CoordinatorFactory implements a_2<Scheduler> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  private final a_2<AppPrefs> clientProvider;

  public CoordinatorFactory(AppModule module, a_2<Context> contextProvider,
      a_2<AppPrefs> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static CoordinatorFactory create(AppModule module, a_2<Context> contextProvider,
      a_2<AppPrefs> clientProvider) {
    return new CoordinatorFactory(module, contextProvider, clientProvider);
  }

  public static Scheduler proxyProvideCoordinator(AppModule instance, Context context,
      AppPrefs client) {
    return b_2.d(instance.provideNotifier(context, client));
  }

  @Override
  public Scheduler get() {
    // Context is resolved before AppPrefs. The factory keeps no result, so any reuse across
    // callers depends on the providers and the module.
    return proxyProvideCoordinator(module, contextProvider.get(), clientProvider.get());
  }
}
