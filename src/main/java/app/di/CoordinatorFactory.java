/*
 * Supplies a Scheduler by calling AppModule.provideNotifier with a Context and an AppPrefs taken
 * from the two providers. The static proxy method makes the module call and applies the null
 * check, while get() only gathers the arguments and hands them over.
 */
package app.di;

import android.content.Context;

import app.prefs.AppPrefs;
import app.scheduler.Scheduler;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CoordinatorFactory implements Provider<Scheduler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPrefs> clientProvider;

  public CoordinatorFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AppPrefs> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static CoordinatorFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<AppPrefs> clientProvider) {
    return new CoordinatorFactory(module, contextProvider, clientProvider);
  }

  /**
   * Context comes first and AppPrefs second, as provideNotifier expects; a null result throws
   * NullPointerException.
   */
  public static Scheduler proxyProvideCoordinator(AppModule instance, Context context,
      AppPrefs client) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifier(context, client));
  }

  @Override
  public Scheduler get() {
    return proxyProvideCoordinator(module, contextProvider.get(), clientProvider.get());
  }
}
