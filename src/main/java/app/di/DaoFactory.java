/*
 * Supplies an AbstractUserDirectoryDao from AppModule.provideContactDao, using the AppDatabase
 * from databaseProvider. MainRepositoryFactory takes this DAO type through its daoProvider.
 */
package app.di;

import app.chat.room.AbstractUserDirectoryDao;
import io.zenvelin.cache.db.AppDatabase;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaoFactory implements Provider<AbstractUserDirectoryDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DaoFactory create(AppModule module, Provider<AppDatabase> databaseProvider) {
    return new DaoFactory(module, databaseProvider);
  }

  /**
   * The module result goes through Dagger's null check, so a null DAO shows up here as a
   * NullPointerException.
   */
  public static AbstractUserDirectoryDao proxyProvideDao(AppModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactDao(database));
  }

  @Override
  public AbstractUserDirectoryDao get() {
    return proxyProvideDao(module, databaseProvider.get());
  }
}
