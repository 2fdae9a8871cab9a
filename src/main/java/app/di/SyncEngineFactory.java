package app.di;

import app.language.LanguageManager;
import app.language.LanguageNameText;
import app.language.StorageContext;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies a LanguageNameText from AppModule.provideNoEngine, fed a StorageContext and a
 * LanguageManager.
 */
public final class SyncEngineFactory implements a_2<LanguageNameText> {
  private final AppModule module;

  private final a_2<StorageContext> cacheProvider;

  private final a_2<LanguageManager> policyProvider;

  public SyncEngineFactory(AppModule module, a_2<StorageContext> cacheProvider,
      a_2<LanguageManager> policyProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.policyProvider = policyProvider;
  }

  public static SyncEngineFactory create(AppModule module, a_2<StorageContext> cacheProvider,
      a_2<LanguageManager> policyProvider) {
    return new SyncEngineFactory(module, cacheProvider, policyProvider);
  }

  /**
   * Arguments go positionally, so the cache must stay first and the policy second.
   */
  public static LanguageNameText proxyProvideSyncEngine(AppModule instance, StorageContext cache,
      LanguageManager policy) {
    return b_2.d(instance.provideNoEngine(cache, policy));
  }

  @Override
  public LanguageNameText get() {
    // Java evaluates arguments left to right, so the StorageContext provider is always asked
    // before the LanguageManager provider.
    return proxyProvideSyncEngine(module, cacheProvider.get(), policyProvider.get());
  }
}
