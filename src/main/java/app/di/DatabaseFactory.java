package app.di;

import android.content.Context;

import io.zenvelin.cache.db.AppDatabase;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies the AppDatabase from AppModule.provideDatabase. The DAO factories take a provider of
 * this type.
 */
public final class DatabaseFactory implements a_2<AppDatabase> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public DatabaseFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DatabaseFactory create(AppModule module, a_2<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideDatabase(AppModule instance, Context context) {
    return b_2.d(instance.provideDatabase(context));
  }

  @Override
  public AppDatabase get() {
    // Each call resolves Context and calls provideDatabase again. Whether one database is shared
    // depends on the module.
    return proxyProvideDatabase(module, contextProvider.get());
  }
}
