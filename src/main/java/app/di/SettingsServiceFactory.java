package app.di;

import app.prefs.AppPrefs;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies a GqlApolloClientProvider from AppModule.provideSyncClient, fed the AppPrefs held in
 * clientProvider.
 */
public final class SettingsServiceFactory implements a_2<GqlApolloClientProvider> {
  private final AppModule module;

  private final a_2<AppPrefs> clientProvider;

  public SettingsServiceFactory(AppModule module, a_2<AppPrefs> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static SettingsServiceFactory create(AppModule module, a_2<AppPrefs> clientProvider) {
    return new SettingsServiceFactory(module, clientProvider);
  }

  public static GqlApolloClientProvider proxyProvideSettingsService(AppModule instance,
      AppPrefs client) {
    return b_2.d(instance.provideSyncClient(client));
  }

  @Override
  public GqlApolloClientProvider get() {
    // Every call asks for AppPrefs again and goes back through the module.
    return proxyProvideSettingsService(module, clientProvider.get());
  }
}
