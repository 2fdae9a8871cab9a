/*
 * Supplies a ContactPresenter by collecting seven inputs and passing them to
 * AppModule.provideMessageRepository: a Context, an AppPrefs, a BotApi, an
 * AbstractChatroomStateDao, a ChatRoomMapper, a Scheduler and a ChatSocket. That is more than any
 * other factory here needs. Its DAO is the type CacheDaoFactory2 builds, and its ChatSocket is the
 * type WorkerFactory builds, which in turn needs a Scheduler and a SocketConfig. get() asks all
 * seven providers, left to right, before the module call, so every dependency is resolved first.
 */
package app.di;

import android.content.Context;

import app.chat.mapping.ChatRoomMapper;
import app.chat.room.AbstractChatroomStateDao;
import app.chatws.ChatSocket;
import app.message.ContactPresenter;
import app.prefs.AppPrefs;
import app.scheduler.Scheduler;
import io.zenvelin.data.api.rest.BotApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyncRepositoryFactory2 implements Provider<ContactPresenter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPrefs> clientProvider;

  private final Provider<BotApi> apiProvider;

  /**
   * This is the chatroom-state DAO, whereas MainRepositoryFactory uses AbstractUserDirectoryDao.
   */
  private final Provider<AbstractChatroomStateDao> daoProvider;

  private final Provider<ChatRoomMapper> prefsProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ChatSocket> workerProvider;

  public SyncRepositoryFactory2(AppModule module, Provider<Context> contextProvider,
      Provider<AppPrefs> clientProvider, Provider<BotApi> apiProvider,
      Provider<AbstractChatroomStateDao> daoProvider, Provider<ChatRoomMapper> prefsProvider,
      Provider<Scheduler> schedulerProvider, Provider<ChatSocket> workerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
    this.schedulerProvider = schedulerProvider;
    this.workerProvider = workerProvider;
  }

  public static SyncRepositoryFactory2 create(AppModule module, Provider<Context> contextProvider,
      Provider<AppPrefs> clientProvider, Provider<BotApi> apiProvider,
      Provider<AbstractChatroomStateDao> daoProvider, Provider<ChatRoomMapper> prefsProvider,
      Provider<Scheduler> schedulerProvider, Provider<ChatSocket> workerProvider) {
    return new SyncRepositoryFactory2(module, contextProvider, clientProvider, apiProvider, daoProvider, prefsProvider, schedulerProvider, workerProvider);
  }

  /**
   * The parameters named coordinator and worker carry the Scheduler and the ChatSocket. The
   * argument order must match provideMessageRepository, and a null result throws
   * NullPointerException.
   */
  public static ContactPresenter proxyProvideSyncRepository(AppModule instance, Context context,
      AppPrefs client, BotApi api, AbstractChatroomStateDao dao, ChatRoomMapper prefs,
      Scheduler coordinator, ChatSocket worker) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageRepository(context, client, api, dao, prefs, coordinator, worker));
  }

  @Override
  public ContactPresenter get() {
    return proxyProvideSyncRepository(module, contextProvider.get(), clientProvider.get(), apiProvider.get(), daoProvider.get(), prefsProvider.get(), schedulerProvider.get(), workerProvider.get());
  }
}
