package app.di;

import app.message.ApiPresenter;
import io.zenvelin.data.api.rest.BotApi;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies an ApiPresenter from AppModule.provideDataSource, using only the BotApi provider.
 */
public final class RepositoryFactory implements a_2<ApiPresenter> {
  private final AppModule module;

  private final a_2<BotApi> apiProvider;

  public RepositoryFactory(AppModule module, a_2<BotApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static RepositoryFactory create(AppModule module, a_2<BotApi> apiProvider) {
    return new RepositoryFactory(module, apiProvider);
  }

  public static ApiPresenter proxyProvideRepository(AppModule instance, BotApi api) {
    return b_2.d(instance.provideDataSource(api));
  }

  @Override
  public ApiPresenter get() {
    // Each call asks the BotApi provider again and goes back through the module.
    return proxyProvideRepository(module, apiProvider.get());
  }
}
