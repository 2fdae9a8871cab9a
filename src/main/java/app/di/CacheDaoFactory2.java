/*
 * Supplies an AbstractChatroomStateDao by handing the AppDatabase from databaseProvider to
 * AppModule.provideUserDao, and fails with a NullPointerException if that returns null.
 */
package app.di;

import app.chat.room.AbstractChatroomStateDao;
import io.zenvelin.cache.db.AppDatabase;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CacheDaoFactory2 implements Provider<AbstractChatroomStateDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public CacheDaoFactory2(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static CacheDaoFactory2 create(AppModule module, Provider<AppDatabase> databaseProvider) {
    return new CacheDaoFactory2(module, databaseProvider);
  }

  public static AbstractChatroomStateDao proxyProvideCacheDao(AppModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }

  /**
   * Each call fetches the database and invokes provideUserDao again, so reuse of one DAO instance
   * has to come from the providers or scoping around this factory.
   */
  @Override
  public AbstractChatroomStateDao get() {
    return proxyProvideCacheDao(module, databaseProvider.get());
  }
}
