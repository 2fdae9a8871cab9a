/*
 * Supplies a LanguageNameText by calling AppModule.provideNoEngine with a StorageContext and a
 * LanguageManager from the two providers. Unlike the other factories here, it depends only on
 * these language types and needs no Context, Gson or AppPrefs.
 */
package app.di;

import app.language.LanguageManager;
import app.language.LanguageNameText;
import app.language.StorageContext;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyncEngineFactory implements Provider<LanguageNameText> {
  private final AppModule module;

  private final Provider<StorageContext> cacheProvider;

  private final Provider<LanguageManager> policyProvider;

  public SyncEngineFactory(AppModule module, Provider<StorageContext> cacheProvider,
      Provider<LanguageManager> policyProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.policyProvider = policyProvider;
  }

  public static SyncEngineFactory create(AppModule module, Provider<StorageContext> cacheProvider,
      Provider<LanguageManager> policyProvider) {
    return new SyncEngineFactory(module, cacheProvider, policyProvider);
  }

  /**
   * StorageContext goes first and LanguageManager second, matching provideNoEngine; Dagger's check
   * throws NullPointerException if the module returns null.
   */
  public static LanguageNameText proxyProvideSyncEngine(AppModule instance, StorageContext cache,
      LanguageManager policy) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoEngine(cache, policy));
  }

  @Override
  public LanguageNameText get() {
    return proxyProvideSyncEngine(module, cacheProvider.get(), policyProvider.get());
  }
}
