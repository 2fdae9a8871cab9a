package app.di;

import app.chat.room.AbstractChatroomStateDao;
import io.zenvelin.cache.db.AppDatabase;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies the AbstractChatroomStateDao from AppModule.provideUserDao. SyncRepositoryFactory2
 * takes this DAO type, not the user directory one.
 */
public final class CacheDaoFactory2 implements a_2<AbstractChatroomStateDao> {
  private final AppModule module;

  private final a_2<AppDatabase> databaseProvider;

  public CacheDaoFactory2(AppModule module, a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static CacheDaoFactory2 create(AppModule module, a_2<AppDatabase> databaseProvider) {
    return new CacheDaoFactory2(module, databaseProvider);
  }

  public static AbstractChatroomStateDao proxyProvideCacheDao(AppModule instance,
      AppDatabase database) {
    return b_2.d(instance.provideUserDao(database));
  }

  @Override
  public AbstractChatroomStateDao get() {
    // The database is looked up on every call, not once at construction.
    return proxyProvideCacheDao(module, databaseProvider.get());
  }
}
