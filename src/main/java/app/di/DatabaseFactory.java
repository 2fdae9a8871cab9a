/*
 * Supplies the AppDatabase by passing the Context from contextProvider to
 * AppModule.provideDatabase. CacheDaoFactory2 and DaoFactory both consume this database type to
 * build their DAOs.
 */
package app.di;

import android.content.Context;

import io.zenvelin.cache.db.AppDatabase;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Provider<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DatabaseFactory create(AppModule module, Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }

  /**
   * provideDatabase is called again on every get(), so a single shared database depends on scoping
   * outside this class.
   */
  @Override
  public AppDatabase get() {
    return proxyProvideDatabase(module, contextProvider.get());
  }
}
