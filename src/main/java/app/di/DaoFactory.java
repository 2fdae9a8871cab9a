package app.di;

import app.chat.room.AbstractUserDirectoryDao;
import io.zenvelin.cache.db.AppDatabase;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies the AbstractUserDirectoryDao via AppModule.provideContactDao, taking its database from
 * an AppDatabase provider.
 */
public final class DaoFactory implements a_2<AbstractUserDirectoryDao> {
  private final AppModule module;

  private final a_2<AppDatabase> databaseProvider;

  public DaoFactory(AppModule module, a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DaoFactory create(AppModule module, a_2<AppDatabase> databaseProvider) {
    return new DaoFactory(module, databaseProvider);
  }

  public static AbstractUserDirectoryDao proxyProvideDao(AppModule instance,
      AppDatabase database) {
    return b_2.d(instance.provideContactDao(database));
  }

  @Override
  public AbstractUserDirectoryDao get() {
    // The database provider is asked on every call, so the DAO is built from whatever AppDatabase
    // that provider yields at that moment.
    return proxyProvideDao(module, databaseProvider.get());
  }
}
