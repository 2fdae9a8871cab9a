/*
 * Supplies a DataPresenter by gathering five inputs (a Context, an AppPrefs, a BotApi, an
 * AbstractUserDirectoryDao and a ChatRoomMapper) and passing them in that order to
 * AppModule.provideContactRepository. get() pulls every input from its provider before the module
 * call, so a failure in any provider stops construction before provideContactRepository runs. The
 * static proxy method makes the module call with values the caller already holds.
 */
package app.di;

import android.content.Context;

import app.chat.mapping.ChatRoomMapper;
import app.chat.room.AbstractUserDirectoryDao;
import app.message.DataPresenter;
import app.prefs.AppPrefs;
import io.zenvelin.data.api.rest.BotApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MainRepositoryFactory implements Provider<DataPresenter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPrefs> clientProvider;

  private final Provider<BotApi> apiProvider;

  private final Provider<AbstractUserDirectoryDao> daoProvider;

  /**
   * This provider yields the ChatRoomMapper that is passed as the last argument of
   * provideContactRepository.
   */
  private final Provider<ChatRoomMapper> prefsProvider;

  public MainRepositoryFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AppPrefs> clientProvider, Provider<BotApi> apiProvider,
      Provider<AbstractUserDirectoryDao> daoProvider, Provider<ChatRoomMapper> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MainRepositoryFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<AppPrefs> clientProvider, Provider<BotApi> apiProvider,
      Provider<AbstractUserDirectoryDao> daoProvider, Provider<ChatRoomMapper> prefsProvider) {
    return new MainRepositoryFactory(module, contextProvider, clientProvider, apiProvider, daoProvider, prefsProvider);
  }

  /**
   * A null repository from the module raises a NullPointerException through Dagger's check.
   */
  public static DataPresenter proxyProvideMainRepository(AppModule instance, Context context,
      AppPrefs client, BotApi api, AbstractUserDirectoryDao dao, ChatRoomMapper prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactRepository(context, client, api, dao, prefs));
  }

  @Override
  public DataPresenter get() {
    return proxyProvideMainRepository(module, contextProvider.get(), clientProvider.get(), apiProvider.get(), daoProvider.get(), prefsProvider.get());
  }
}
