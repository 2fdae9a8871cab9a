/*
 * Supplies a GqlApolloClientProvider by passing the AppPrefs from clientProvider to
 * AppModule.provideSyncClient. GqlApolloClientProvider is used without an import, so it belongs to
 * the app.di package along with these factories.
 */
package app.di;

import app.prefs.AppPrefs;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SettingsServiceFactory implements Provider<GqlApolloClientProvider> {
  private final AppModule module;

  private final Provider<AppPrefs> clientProvider;

  public SettingsServiceFactory(AppModule module, Provider<AppPrefs> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static SettingsServiceFactory create(AppModule module, Provider<AppPrefs> clientProvider) {
    return new SettingsServiceFactory(module, clientProvider);
  }

  /**
   * A null client from provideSyncClient throws NullPointerException here.
   */
  public static GqlApolloClientProvider proxyProvideSettingsService(AppModule instance,
      AppPrefs client) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncClient(client));
  }

  @Override
  public GqlApolloClientProvider get() {
    return proxyProvideSettingsService(module, clientProvider.get());
  }
}
