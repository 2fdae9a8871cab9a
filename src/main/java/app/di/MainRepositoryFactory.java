package app.di;

import android.content.Context;

import app.chat.mapping.ChatRoomMapper;
import app.chat.room.AbstractUserDirectoryDao;
import app.message.DataPresenter;
import app.prefs.AppPrefs;
import io.zenvelin.data.api.rest.BotApi;
import ls.a_2;
import di.internal.b_2;

/**
 * Supplies the DataPresenter built by AppModule.provideContactRepository. The field prefsProvider
 * holds a ChatRoomMapper and clientProvider holds AppPrefs.
 */
public final class MainRepositoryFactory implements a_2<DataPresenter> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  private final a_2<AppPrefs> clientProvider;

  private final a_2<BotApi> apiProvider;

  private final a_2<AbstractUserDirectoryDao> daoProvider;

  private final a_2<ChatRoomMapper> prefsProvider;

  public MainRepositoryFactory(AppModule module, a_2<Context> contextProvider,
      a_2<AppPrefs> clientProvider, a_2<BotApi> apiProvider,
      a_2<AbstractUserDirectoryDao> daoProvider, a_2<ChatRoomMapper> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MainRepositoryFactory create(AppModule module, a_2<Context> contextProvider,
      a_2<AppPrefs> clientProvider, a_2<BotApi> apiProvider,
      a_2<AbstractUserDirectoryDao> daoProvider, a_2<ChatRoomMapper> prefsProvider) {
    return new MainRepositoryFactory(module, contextProvider, clientProvider, apiProvider, daoProvider, prefsProvider);
  }

  /**
   * All five arguments are passed positionally, so their order must stay in step with
   * provideContactRepository's parameters.
   */
  public static DataPresenter proxyProvideMainRepository(AppModule instance, Context context,
      AppPrefs client, BotApi api, AbstractUserDirectoryDao dao, ChatRoomMapper prefs) {
    return b_2.d(instance.provideContactRepository(context, client, api, dao, prefs));
  }

  @Override
  public DataPresenter get() {
    // The five providers are resolved left to right on each call. An exception in an earlier one
    // means the later ones are never asked.
    return proxyProvideMainRepository(module, contextProvider.get(), clientProvider.get(), apiProvider.get(), daoProvider.get(), prefsProvider.get());
  }
}
