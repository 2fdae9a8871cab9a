/*
 * Supplies an ApiPresenter by handing the BotApi from apiProvider to AppModule.provideDataSource;
 * a null result throws NullPointerException.
 */
package app.di;

import app.message.ApiPresenter;
import io.zenvelin.data.api.rest.BotApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Provider<ApiPresenter> {
  private final AppModule module;

  private final Provider<BotApi> apiProvider;

  public RepositoryFactory(AppModule module, Provider<BotApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static RepositoryFactory create(AppModule module, Provider<BotApi> apiProvider) {
    return new RepositoryFactory(module, apiProvider);
  }

  public static ApiPresenter proxyProvideRepository(AppModule instance, BotApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource(api));
  }

  @Override
  public ApiPresenter get() {
    // A fresh BotApi is requested and provideDataSource is called on every invocation, so any
    // sharing depends on the providers given to create.
    return proxyProvideRepository(module, apiProvider.get());
  }
}
