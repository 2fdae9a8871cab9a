/*
 * Builds the app's object graph from one AppModule and fills dependencies into existing
 * activities, services, workers, receivers, view models and presenters. A caller gets a builder
 * from newBuilder(), supplies the module, and build() creates AppComponentImpl, whose constructor
 * runs initialize() to assign the provider fields in dependency order. Most providers are wrapped
 * in DoubleCheck, so each of those objects is created on its first get() and then shared by every
 * later injection from the same component. A few providers are left unwrapped, and the
 * gqlApolloClientProvider() and loginHelper() helpers are resolved again on each use. Each public
 * inject overload hands its argument to a private method that sets fields through injector helpers
 * or setters and returns that same object.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import base.BasePresenterInjector;

import app.contacts.AddContactPresenter;

import app.push.presenter.FcmMembersInjector;
import app.push.presenter.FcmPresenter;

import app.chatws.ChatRoomRequests;
import app.chatws.ChatSocket;
import app.chatws.SocketConfig;
import app.chatws.UuidProvider;

import contact.search.ContactSearchPresenter;
import contact.search.ContactSearchPresenterInjector;

import contacts.ContactsSyncer;
import contacts.ContactsSyncerProvider;
import contacts.ContactsSyncerProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.room.AbstractChatroomStateDao;
import app.chat.room.AbstractUserDirectoryDao;
import app.chat.room.ChatRoomDao;
import app.chat.room.PusherMessageDao;

import app.remote.datasource.MessageDao;
import app.remote.datasource.RemoteMessageDataSource;
import datasource.RemoteMessageDataSourceInjector;

import app.institution.InstitutionPresenter;
import app.institution.InstitutionPresenterInjector;
import app.institution.InstitutionSearchPresenter;
import app.institution.LocationPresenterInjector;

import app.sybeza.SybeZaService;

import app.storage.Storage;
import io.zenvelin.ZenveLinApplication;
import io.zenvelin.ZenveLinApplicationInjector;
import io.zenvelin.cache.db.AppDatabase;
import io.zenvelin.data.api.rest.ApiMarker;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.api.rest.EmoSettingsApi;
import io.zenvelin.data.fcm.ZenveLinFirebaseJobService;
import io.zenvelin.data.fcm.ZenveLinFirebaseJobServiceInjector;
import io.zenvelin.data.fcm.ZenveLinFirebaseMessagingService;
import io.zenvelin.data.fcm.ZenveLinFirebaseMessagingServiceInjector;
import io.zenvelin.data.fcm.ZenveLinFirebaseWorker;
import io.zenvelin.data.fcm.ZenveLinFirebaseWorkerInjector;
import io.zenvelin.data.fcm.NotificationDismissedReceiver;
import io.zenvelin.data.fcm.NotificationDismissedReceiverInjector;
import io.zenvelin.data.fcm.NotificationHelper;
import io.zenvelin.presentation.browser.BrowserPresenter;
import io.zenvelin.presentation.browser.BrowserPresenterInjector;
import io.zenvelin.presentation.chats.AlertPusherActivity;
import io.zenvelin.presentation.chats.PusherChatActivity;
import io.zenvelin.presentation.contacts.share.TellFriendsPresenter;
import io.zenvelin.presentation.contacts.share.TellFriendsPresenterInjector;
import io.zenvelin.presentation.image.details.ImageDetailsPresenter;
import io.zenvelin.presentation.image.details.ImageDetailsPresenterInjector;
import io.zenvelin.presentation.login.collectinfo.SignupPresenter;
import io.zenvelin.presentation.login.collectinfo.SignupPresenterInjector;
import io.zenvelin.presentation.onboarding.OnboardingPresenter;
import io.zenvelin.presentation.onboarding.OnboardingPresenterInjector;
import io.zenvelin.presentation.onboarding.intro.chat.OnboardingIntroChatPresenter;
import io.zenvelin.presentation.onboarding.intro.chat.OnboardingIntroChatPresenterInjector;
import io.zenvelin.presentation.qrcode.details.QrCodeDetailsPresenter;
import io.zenvelin.presentation.qrcode.details.QrCodeDetailsPresenterInjector;
import io.zenvelin.presentation.qrcode.scan.QrScanPresenter;
import io.zenvelin.presentation.qrcode.scan.QrScanPresenterInjector;
import io.zenvelin.presentation.reminder.ReminderInjector;
import io.zenvelin.presentation.reminder.ReminderPresenter;
import io.zenvelin.presentation.settings.SettingsPresenter;
import io.zenvelin.presentation.settings.SettingsPresenterInjector;
import io.zenvelin.presentation.settings.edit.email.EditEmailPresenter;
import io.zenvelin.presentation.settings.edit.name.EditNamePresenter;
import io.zenvelin.presentation.streak.StreakLeaderboardPresenter;
import io.zenvelin.utils.AutoCompleteSyncWorker;
import io.zenvelin.utils.AutoCompleteSyncWorkerInjector;
import io.zenvelin.utils.NetworkStatus;

import javax.inject.Provider;

import app.language.LanguageManager;
import app.language.LanguageManagerProvider;
import app.language.LanguageNameText;
import app.language.StorageContext;
import app.language.StorageContextProvider;

import location.LocationProvider;

import login.LoginHelper;
import login.LoginPresenter;
import login.LoginPresenterInjector;

import app.chat.mapping.ChatRoomMapper;

import app.message.ApiPresenter;
import app.message.ChatRoomPresenter;
import app.message.ContactPresenter;
import app.message.DataPresenter;
import app.message.MessageRepository;
import app.viewmodels.MessageViewModel;
import app.message.DefaultMessageRepository;
import app.message.PresenterInjector;

import okhttp3.OkHttpClient;

import notification.RemoteMessageParser;

import app.graphql.NotificationSettingsPresenter;
import app.graphql.ServiceInjector;

import app.country.CountryPickerPresenter;
import app.country.CountryPresenterAccessor;

import overview.OverviewPresenter;
import overview.OverviewPresenterInjector;

import app.prefs.AppPrefs;
import app.session.BindingInjector;
import app.session.SplashPresenter;

import notificationlist.NotificationListPresenter;

import pusher.AlertPusherActivityMembersInjector;
import pusher.PusherChatActivityMembersInjector;

import app.moodhistory.ComponentInjector;
import app.moodhistory.MoodHistoryViewModel;

import remote.RemotePresenter;
import remote.RemotePresenterInjector;


import streak.friends.StreakFriendsPresenter;
import streak.friends.StreakFriendsPresenterInjector;

import app.leaderboard.LeaderboardInjector;
import app.leaderboard.LeaderboardPresenter;

import app.scheduler.Scheduler;

public final class DaggerAppComponent {
  /**
   * Returns a new builder with no module set; build() fails until module(...) has been given a
   * non-null AppModule.
   */
  public static AppComponentBuilder newBuilder() {
    return new AppComponentBuilder();
  }

  /**
   * Holds the single AppModule until build(). The private constructor leaves newBuilder() as the
   * only way to get one from outside DaggerAppComponent.
   */
  public static final class AppComponentBuilder {
    private AppModule module;

    /**
     * checkNotNull throws NullPointerException for a null module at once rather than at build
     * time. Returning this allows chaining, and a second call replaces the earlier module.
     */
    public AppComponentBuilder module(AppModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if module(...) was never called. Each
     * build() makes a separate AppComponentImpl with its own providers, so DoubleCheck singletons
     * are shared only within one component, not across components.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(module, AppModule.class);
      return new AppComponentImpl(module);
    }

    private AppComponentBuilder() {
    }
  }

  /**
   * Owns one provider per dependency, assigned only in initialize() and read through get() by the
   * inject methods. Field names do not always match their types, so go by the declared Provider
   * type. For example, okHttpClient holds SocketConfig, httpClient holds ChatSocket, dateUtils
   * holds NetworkStatus and retrofit holds UuidProvider.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppModule module;
    private final AppComponentImpl component = this;
    /**
     * The provider fields are not final because a separate method, initialize(), assigns them.
     * They stay null until the constructor has called it.
     */
    private Provider<Context> context;

    private Provider<Gson> gson;

    private Provider<AppPrefs> preferences;

    private Provider<OkHttpClient> networkClient;

    private Provider<SocketConfig> okHttpClient;

    private Provider<Scheduler> localStore;

    private Provider<ChatSocket> httpClient;

    private Provider<NetworkStatus> dateUtils;

    private Provider<AppDatabase> appDatabase;

    private Provider<BotApi> authApi;

    private Provider<RemoteMessageParser> fcmTokenManager;

    private Provider<NotificationHelper> notificationManager;

    private Provider<AbstractChatroomStateDao> userSession;

    private Provider<ChatRoomMapper> keyValueStore;

    private Provider<ContactPresenter> groupRepository;

    private Provider<ApiPresenter> backupRepository;

    private Provider<Storage> fileManager;

    /**
     * Left unwrapped, like keyStore, cacheManager and chatRepository. Nothing in this class caches
     * what its get() returns, so each read goes back to the underlying provider.
     */
    private Provider<StorageContext> cryptoService;

    private Provider<LanguageManager> keyStore;

    private Provider<LanguageNameText> encryptionHelper;

    private Provider<PusherMessageDao> deviceRepository;

    private Provider<MessageDao> pushRepository;

    /**
     * Built from the same SettingsServiceFactory that gqlApolloClientProvider() uses, but here as
     * a provider passed into the pushApi chain. It is not wrapped in DoubleCheck.
     */
    private Provider<GqlApolloClientProvider> cacheManager;

    private Provider<RemoteMessageDataSource> pushApi;

    private Provider<UuidProvider> retrofit;

    private Provider<ChatRoomRequests> apiService;

    private Provider<ChatRoomDao> authRepository;

    private Provider<ChatRoomPresenter> userRepository;

    private Provider<ApiMarker> messageApi;

    private Provider<SybeZaService> mediaRepository;

    private Provider<EmoSettingsApi> contactApi;

    private Provider<ContactsSyncerProvider> chatRepository;

    private Provider<ContactsSyncer> chatDataSource;

    private Provider<LocationProvider> settingsRepository;

    private Provider<AbstractUserDirectoryDao> profileRepository;

    private Provider<DataPresenter> imageRepository;

    private Provider<com.apollographql.apollo.ApolloClient> analyticsTracker;

    private Provider<MessageRepository> sessionStore;

    /**
     * Stores the module before wiring the providers. DoubleCheck-wrapped providers create their
     * objects on their first get() from an inject method, not here.
     */
    private AppComponentImpl(AppModule module) {
      this.module = module;
      initialize(module);
    }

    /**
     * Sets the four base fields that every BasePresenterInjector caller receives: context,
     * NotificationHelper, AppPrefs and BotApi. It then sets ReminderInjector's own AppPrefs. Both
     * prefs reads return the same DoubleCheck-cached instance, so the presenter holds one AppPrefs
     * through two setters.
     */
    private ReminderPresenter injectReminderPresenter(ReminderPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      ReminderInjector.injectAppPrefs(instance, preferences.get());
      return instance;
    }

    /**
     * Not cached. Each call builds a new LoginHelper around the shared AppPrefs, so the
     * onboarding, pusher-chat, signup, login and splash injections each get their own helper.
     */
    private LoginHelper loginHelper() {
      return new LoginHelper(preferences.get());
    }

    /**
     * Calls the module through SettingsServiceFactory on every use instead of reading the
     * cacheManager field, so nothing here caches the result. Whether separate injections share one
     * instance depends only on what the module returns.
     */
    private GqlApolloClientProvider gqlApolloClientProvider() {
      return SettingsServiceFactory.proxyProvideSettingsService(module, preferences.get());
    }

    /**
     * Assignment order matters. Each factory receives provider fields rather than values, so a
     * field must be assigned before any line that passes it, otherwise that factory is handed
     * null. For example, preferences needs context and gson, networkClient needs preferences, and
     * okHttpClient needs networkClient, so those lines must stay in this order.
     */
    private void initialize(final AppModule module) {
      // DoubleCheck.provider makes the wrapped provider create its object once, on the first
      // get(), and return that same object afterwards. Its locking ensures that concurrent first
      // calls still yield a single instance.
      this.context = DoubleCheck.provider(ContextFactory.create(module));
      this.gson = DoubleCheck.provider(GsonFactory.create(module));
      this.preferences = DoubleCheck.provider(HttpClientFactory2.create(module, context, gson));
      this.networkClient = DoubleCheck.provider(NetworkClientFactory.create(module, preferences, gson));
      this.okHttpClient = DoubleCheck.provider(AuthInterceptorFactory.create(module, gson, networkClient));
      this.localStore = DoubleCheck.provider(CoordinatorFactory.create(module, context, preferences));
      // The ChatSocket provider needs SocketConfig from okHttpClient and Scheduler from
      // localStore, so both must be assigned on the lines above it.
      this.httpClient = DoubleCheck.provider(WorkerFactory.create(module, context, preferences, okHttpClient, localStore));
      this.dateUtils = DoubleCheck.provider(NetworkStatusFactory.create(module, context));
      this.appDatabase = DoubleCheck.provider(DatabaseFactory.create(module, context));
      this.authApi = DoubleCheck.provider(BotApiFactory.create(module, preferences, networkClient, gson));
      this.fcmTokenManager = DoubleCheck.provider(RemoteMessageParserFactory.create(module, gson));
      this.notificationManager = DoubleCheck.provider(NotificationHelperFactory.create(module, preferences));
      // userSession, deviceRepository, authRepository and profileRepository all take the same
      // appDatabase provider, so their DAOs come from one shared AppDatabase instance.
      this.userSession = DoubleCheck.provider(CacheDaoFactory2.create(module, appDatabase));
      this.keyValueStore = DoubleCheck.provider(ChatRoomMapperFactory.create(module, gson));
      // The ContactPresenter provider takes seven providers, from context through httpClient. All
      // of them must already be assigned, which is why this line comes after userSession and
      // keyValueStore.
      this.groupRepository = DoubleCheck.provider(SyncRepositoryFactory2.create(module, context, preferences, authApi, userSession, keyValueStore, localStore, httpClient));
      this.backupRepository = DoubleCheck.provider(RepositoryFactory.create(module, authApi));
      this.fileManager = DoubleCheck.provider(StorageFactory.create(module));
      // cryptoService and keyStore are unwrapped, but encryptionHelper below wraps them. Its
      // single LanguageNameText is therefore built from whatever they yield when it is first
      // requested.
      this.cryptoService = StorageContextProvider.create(context, fileManager);
      this.keyStore = LanguageManagerProvider.create(preferences);
      this.encryptionHelper = DoubleCheck.provider(SyncEngineFactory.create(module, cryptoService, keyStore));
      this.deviceRepository = DoubleCheck.provider(ChatRoomStoreFactory.create(module, appDatabase));
      this.pushRepository = DoubleCheck.provider(MessageDaoFactory.create(module, deviceRepository));
      this.cacheManager = SettingsServiceFactory.create(module, preferences);
      // pushApi uses the unwrapped cacheManager assigned on the line before, along with
      // deviceRepository and gson. sessionStore, the next line, needs both pushRepository and
      // pushApi, so these three lines keep that order.
      this.pushApi = DoubleCheck.provider(RemoteMessageDataSourceFactory.create(module, deviceRepository, gson, cacheManager));
      this.sessionStore = DoubleCheck.provider(MessageRepositoryFactory.create(module, pushRepository, pushApi));
      this.retrofit = DoubleCheck.provider(UuidProviderFactory.create(module, preferences));
      // ApiServiceFactory reads retrofit only inside its own get(). Because apiService is wrapped,
      // that read happens on the first successful get() of apiService and its result is reused
      // after that.
      this.apiService = DoubleCheck.provider(ApiServiceFactory.create(module, retrofit));
      this.authRepository = DoubleCheck.provider(ChatRoomDaoFactory.create(module, appDatabase));
      // The ChatRoomPresenter provider needs apiService and authRepository from the lines just
      // above, as well as several earlier shared providers, so it must come after both.
      this.userRepository = DoubleCheck.provider(ChatRoomPresenterFactory.create(module, context, authApi, httpClient, apiService, authRepository, userSession, keyValueStore, localStore));
      this.messageApi = DoubleCheck.provider(AltRestApiFactory.create(module, gson, preferences));
      this.mediaRepository = DoubleCheck.provider(SybeZaServiceFactory.create(module));
      this.contactApi = DoubleCheck.provider(RestApiFactory2.create(module, gson, preferences));
      this.chatRepository = ContactsSyncerProviderFactory.create(context, preferences);
      // chatRepository is passed unwrapped, while chatDataSource itself is wrapped. The single
      // ContactsSyncer is therefore built from whatever chatRepository yields at that first get().
      this.chatDataSource = DoubleCheck.provider(ContactsSyncerFactory.create(module, context, preferences, chatRepository));
      this.settingsRepository = DoubleCheck.provider(LocationProviderFactory.create(module, networkClient, gson));
      this.profileRepository = DoubleCheck.provider(DaoFactory.create(module, appDatabase));
      this.imageRepository = DoubleCheck.provider(MainRepositoryFactory.create(module, context, preferences, authApi, profileRepository, keyValueStore));
      // The ApolloClient provider is read in this class only by
      // injectNotificationSettingsPresenter.
      this.analyticsTracker = DoubleCheck.provider(ClientFactory.create(module, preferences));
    }

    /**
     * AddContactPresenter receives only the four base fields, each taken from a shared DoubleCheck
     * provider.
     */
    private AddContactPresenter injectBasicPresenter(AddContactPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      return instance;
    }

    /**
     * The injectProfileManager and injectApiClient calls pass the same AppPrefs and BotApi
     * instances that the base injector has just set.
     */
    private InstitutionPresenter injectDetailsPresenter(InstitutionPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      InstitutionPresenterInjector.injectProfileManager(instance, preferences.get());
      InstitutionPresenterInjector.injectApiClient(instance, authApi.get());
      return instance;
    }

    /**
     * Activities get no base fields. They receive the MessageRepository from sessionStore,
     * AppPrefs, and a value from gqlApolloClientProvider(), which calls the module anew on each
     * injection.
     */
    private AlertPusherActivity injectAlertPusherActivity(AlertPusherActivity activity) {
      AlertPusherActivityMembersInjector.injectMessageRepository(activity, sessionStore.get());
      AlertPusherActivityMembersInjector.injectAppPrefs(activity, preferences.get());
      AlertPusherActivityMembersInjector.injectGqlApolloClientProvider(activity, gqlApolloClientProvider());
      return activity;
    }

    /**
     * Match these helpers by the value passed, not by their names: injectDao receives the
     * gqlApolloClientProvider() result and injectRunner receives AppPrefs.
     */
    private AutoCompleteSyncWorker injectAutoCompleteSyncWorker(AutoCompleteSyncWorker worker) {
      AutoCompleteSyncWorkerInjector.injectRestClient(worker, authApi.get());
      AutoCompleteSyncWorkerInjector.injectDao(worker, gqlApolloClientProvider());
      AutoCompleteSyncWorkerInjector.injectRunner(worker, preferences.get());
      AutoCompleteSyncWorkerInjector.injectGson(worker, gson.get());
      return worker;
    }

    /**
     * The application receives the ChatSocket, NetworkStatus, AppPrefs and AppDatabase singletons.
     * Any of them not yet requested by an earlier injection is created here on its first get().
     */
    private ZenveLinApplication injectZenveLinApplication(ZenveLinApplication application) {
      ZenveLinApplicationInjector.setDataRepository(application, httpClient.get());
      ZenveLinApplicationInjector.setPreferences(application, dateUtils.get());
      ZenveLinApplicationInjector.setSessionManager(application, preferences.get());
      ZenveLinApplicationInjector.setDatabase(application, appDatabase.get());
      return application;
    }

    /**
     * Services and workers skip BasePresenterInjector. This one gets BotApi, AppPrefs, a fresh
     * gqlApolloClientProvider() result and the shared Context.
     */
    private ZenveLinFirebaseJobService injectZenveLinFirebaseJobService(ZenveLinFirebaseJobService service) {
      ZenveLinFirebaseJobServiceInjector.injectApiService(service, authApi.get());
      ZenveLinFirebaseJobServiceInjector.injectUserSession(service, preferences.get());
      ZenveLinFirebaseJobServiceInjector.injectAppComponent(service, gqlApolloClientProvider());
      ZenveLinFirebaseJobServiceInjector.injectContext(service, context.get());
      return service;
    }

    /**
     * Receives only AppPrefs and the RemoteMessageParser held by fcmTokenManager, which is built
     * from the shared Gson.
     */
    private ZenveLinFirebaseMessagingService injectZenveLinFirebaseMessagingService(ZenveLinFirebaseMessagingService service) {
      ZenveLinFirebaseMessagingServiceInjector.injectUserSession(service, preferences.get());
      ZenveLinFirebaseMessagingServiceInjector.injectNotificationParser(service, fcmTokenManager.get());
      return service;
    }

    /**
     * Same as the job service injection except that no BotApi is set.
     */
    private ZenveLinFirebaseWorker injectZenveLinFirebaseWorker(ZenveLinFirebaseWorker worker) {
      ZenveLinFirebaseWorkerInjector.injectUserSession(worker, preferences.get());
      ZenveLinFirebaseWorkerInjector.injectAppComponent(worker, gqlApolloClientProvider());
      ZenveLinFirebaseWorkerInjector.injectContext(worker, context.get());
      return worker;
    }

    /**
     * Despite the method name, it fills a DefaultMessageRepository with a
     * gqlApolloClientProvider() result, AppPrefs and Context through PresenterInjector.
     */
    private DefaultMessageRepository injectMessageViewModel(DefaultMessageRepository instance) {
      PresenterInjector.injectSettings(instance, gqlApolloClientProvider());
      PresenterInjector.injectPreferences(instance, preferences.get());
      PresenterInjector.injectContext(instance, context.get());
      return instance;
    }

    /**
     * After the base fields, setStore sets AppPrefs a second time on the presenter; it is the same
     * cached instance.
     */
    private CountryPickerPresenter injectOptionsPresenter(CountryPickerPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      CountryPresenterAccessor.setStore(instance, preferences.get());
      return instance;
    }

    private EditEmailPresenter injectEditEmailPresenter(EditEmailPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      return instance;
    }

    /**
     * The LocationProvider comes from settingsRepository, which is built from networkClient and
     * gson. BotApi and AppPrefs are passed again through LocationPresenterInjector.
     */
    private InstitutionSearchPresenter injectLocationPresenter(InstitutionSearchPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      LocationPresenterInjector.injectLocationProvider(instance, settingsRepository.get());
      LocationPresenterInjector.injectBotApi(instance, authApi.get());
      LocationPresenterInjector.injectAppPrefs(instance, preferences.get());
      return instance;
    }

    /**
     * NotificationListPresenter gets only the base fields, whatever the method name suggests.
     */
    private NotificationListPresenter injectProfilePresenter(NotificationListPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      return instance;
    }

    private EditNamePresenter injectEditNamePresenter(EditNamePresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      return instance;
    }

    /**
     * OverviewPresenterInjector sets AppPrefs again after the base injector, using the same shared
     * instance.
     */
    private OverviewPresenter injectOverviewPresenter(OverviewPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      OverviewPresenterInjector.injectAppPrefs(instance, preferences.get());
      return instance;
    }

    /**
     * ImageDetailsPresenterInjector sets Context, AppPrefs as the token provider, and BotApi as
     * the REST API, all from the same shared providers as the base fields.
     */
    private ImageDetailsPresenter injectImageDetailsPresenter(ImageDetailsPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      ImageDetailsPresenterInjector.injectContext(instance, context.get());
      ImageDetailsPresenterInjector.injectTokenProvider(instance, preferences.get());
      ImageDetailsPresenterInjector.injectRestApi(instance, authApi.get());
      return instance;
    }

    /**
     * The widest presenter injection. Besides the base fields, it receives the shared OkHttpClient
     * and Gson, and setPreferences receives a fresh gqlApolloClientProvider() result rather than
     * AppPrefs.
     */
    private BrowserPresenter injectBrowserPresenter(BrowserPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      BrowserPresenterInjector.setHttpClient(instance, networkClient.get());
      BrowserPresenterInjector.setRestApi(instance, authApi.get());
      BrowserPresenterInjector.setGson(instance, gson.get());
      BrowserPresenterInjector.setSession(instance, preferences.get());
      BrowserPresenterInjector.setContext(instance, context.get());
      BrowserPresenterInjector.setPreferences(instance, gqlApolloClientProvider());
      return instance;
    }

    /**
     * FcmPresenter also receives the ContactPresenter from groupRepository and NetworkStatus
     * through injectSettings. injectPushRegistrar receives the same NotificationHelper that the
     * base injector set.
     */
    private FcmPresenter injectChatPresenter(FcmPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      FcmMembersInjector.injectPreferences(instance, preferences.get());
      FcmMembersInjector.injectApi(instance, authApi.get());
      FcmMembersInjector.injectContactPresenter(instance, groupRepository.get());
      FcmMembersInjector.injectSettings(instance, dateUtils.get());
      FcmMembersInjector.injectGson(instance, gson.get());
      FcmMembersInjector.injectSession(instance, gqlApolloClientProvider());
      FcmMembersInjector.injectPushRegistrar(instance, notificationManager.get());
      FcmMembersInjector.injectContext(instance, context.get());
      return instance;
    }

    /**
     * The only target filled through its own setters rather than a static injector helper:
     * AppPrefs and a gqlApolloClientProvider() result.
     */
    private MessageViewModel injectSessionHandler(MessageViewModel instance) {
      instance.setAppPreferences(preferences.get());
      instance.setGqlApolloClientProvider(gqlApolloClientProvider());
      return instance;
    }

    /**
     * AppPrefs, a fresh gqlApolloClientProvider() result and the shared Gson are set through
     * ComponentInjector.
     */
    private MoodHistoryViewModel injectEventReceiver(MoodHistoryViewModel instance) {
      ComponentInjector.injectStorage(instance, preferences.get());
      ComponentInjector.injectSession(instance, gqlApolloClientProvider());
      ComponentInjector.injectGson(instance, gson.get());
      return instance;
    }

    /**
     * The receiver gets only the shared NotificationHelper.
     */
    private NotificationDismissedReceiver injectNotificationDismissedReceiver(NotificationDismissedReceiver receiver) {
      NotificationDismissedReceiverInjector.injectHelper(receiver, notificationManager.get());
      return receiver;
    }

    /**
     * RemotePresenterInjector sets the same BotApi instance that the base injector has already
     * set.
     */
    private RemotePresenter injectRemotePresenter(RemotePresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      RemotePresenterInjector.injectBotApi(instance, authApi.get());
      return instance;
    }

    /**
     * setChatRepository receives the Scheduler from localStore, not a repository. Follow the value
     * type when changing this line.
     */
    private OnboardingIntroChatPresenter injectOnboardingIntroChatPresenter(OnboardingIntroChatPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      OnboardingIntroChatPresenterInjector.setContext(instance, context.get());
      OnboardingIntroChatPresenterInjector.setSession(instance, preferences.get());
      OnboardingIntroChatPresenterInjector.setChatRepository(instance, localStore.get());
      return instance;
    }

    /**
     * Gets a new LoginHelper and a fresh gqlApolloClientProvider() result on each injection, in
     * addition to shared Context, AppPrefs and BotApi.
     */
    private OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      OnboardingPresenterInjector.injectContext(instance, context.get());
      OnboardingPresenterInjector.injectAppPrefs(instance, preferences.get());
      OnboardingPresenterInjector.injectBotApi(instance, authApi.get());
      OnboardingPresenterInjector.injectGqlApolloClientProvider(instance, gqlApolloClientProvider());
      OnboardingPresenterInjector.injectLoginHelper(instance, loginHelper());
      return instance;
    }

    /**
     * The ApolloClient comes from analyticsTracker and the EmoSettingsApi from contactApi. Both
     * are built from gson and/or preferences, so the first injection here may create them.
     */
    private NotificationSettingsPresenter injectNotificationSettingsPresenter(NotificationSettingsPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      ServiceInjector.injectGqlApolloClientProvider(instance, gqlApolloClientProvider());
      ServiceInjector.injectClient(instance, analyticsTracker.get());
      ServiceInjector.injectAppPrefs(instance, preferences.get());
      ServiceInjector.injectEmoSettingsApi(instance, contactApi.get());
      ServiceInjector.injectGson(instance, gson.get());
      ServiceInjector.injectContext(instance, context.get());
      return instance;
    }

    /**
     * Same as the alert activity injection plus a new LoginHelper.
     */
    private PusherChatActivity injectPusherChatActivity(PusherChatActivity activity) {
      PusherChatActivityMembersInjector.injectMessageRepository(activity, sessionStore.get());
      PusherChatActivityMembersInjector.injectAppPrefs(activity, preferences.get());
      PusherChatActivityMembersInjector.injectGqlApolloClientProvider(activity, gqlApolloClientProvider());
      PusherChatActivityMembersInjector.injectLoginHelper(activity, loginHelper());
      return activity;
    }

    private QrCodeDetailsPresenter injectQrCodeDetailsPresenter(QrCodeDetailsPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      QrCodeDetailsPresenterInjector.inject(instance, authApi.get());
      return instance;
    }

    /**
     * Sets only AppPrefs, and only on the instance passed in. The RemoteMessageDataSource held by
     * pushApi is created by its own factory, and this method does not touch it.
     */
    private RemoteMessageDataSource injectRemoteMessageDataSource(RemoteMessageDataSource instance) {
      RemoteMessageDataSourceInjector.injectAppPrefs(instance, preferences.get());
      return instance;
    }

    /**
     * QrScanPresenter shares the single ContactPresenter from groupRepository with the FCM,
     * contact search and streak friends injections.
     */
    private QrScanPresenter injectQrScanPresenter(QrScanPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      QrScanPresenterInjector.injectContactPresenter(instance, groupRepository.get());
      QrScanPresenterInjector.injectBotApi(instance, authApi.get());
      return instance;
    }

    /**
     * setContactRepository receives the shared ContactPresenter from groupRepository.
     */
    private ContactSearchPresenter injectContactListPresenter(ContactSearchPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      ContactSearchPresenterInjector.setContactRepository(instance, groupRepository.get());
      return instance;
    }

    /**
     * Pulls from the most providers. Analytics gets the ApiPresenter, the session manager gets the
     * LanguageNameText from encryptionHelper, and the authenticator gets the MessageRepository
     * from sessionStore.
     */
    private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      SettingsPresenterInjector.injectContext(instance, context.get());
      SettingsPresenterInjector.injectRestApi(instance, authApi.get());
      SettingsPresenterInjector.injectProfileStore(instance, preferences.get());
      SettingsPresenterInjector.injectSettingsStore(instance, gqlApolloClientProvider());
      SettingsPresenterInjector.injectAnalytics(instance, backupRepository.get());
      SettingsPresenterInjector.injectSessionManager(instance, encryptionHelper.get());
      SettingsPresenterInjector.injectAuthenticator(instance, sessionStore.get());
      return instance;
    }

    /**
     * setTracker receives a new LoginHelper, and setAppRepository receives a fresh
     * gqlApolloClientProvider() result.
     */
    private SignupPresenter injectSignupPresenter(SignupPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      SignupPresenterInjector.setApiClient(instance, authApi.get());
      SignupPresenterInjector.setSessionManager(instance, preferences.get());
      SignupPresenterInjector.setTracker(instance, loginHelper());
      SignupPresenterInjector.setAppRepository(instance, gqlApolloClientProvider());
      return instance;
    }

    /**
     * Each login injection builds its own LoginHelper and gqlApolloClientProvider() result, while
     * AppPrefs stays shared.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      LoginPresenterInjector.injectAppPrefs(instance, preferences.get());
      LoginPresenterInjector.injectLoginHelper(instance, loginHelper());
      LoginPresenterInjector.injectGqlApolloClientProvider(instance, gqlApolloClientProvider());
      return instance;
    }

    /**
     * injectFlagStore receives the NetworkStatus from dateUtils.
     */
    private LeaderboardPresenter injectStatusPresenter(LeaderboardPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      LeaderboardInjector.injectContext(instance, context.get());
      LeaderboardInjector.injectProfileStore(instance, preferences.get());
      LeaderboardInjector.injectFlagStore(instance, dateUtils.get());
      LeaderboardInjector.injectApi(instance, authApi.get());
      return instance;
    }

    /**
     * setFriendStore receives NetworkStatus, and setContactsRepository receives the shared
     * ContactPresenter.
     */
    private StreakFriendsPresenter injectSharingPresenter(StreakFriendsPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      StreakFriendsPresenterInjector.setContext(instance, context.get());
      StreakFriendsPresenterInjector.setProfileStore(instance, preferences.get());
      StreakFriendsPresenterInjector.setFriendStore(instance, dateUtils.get());
      StreakFriendsPresenterInjector.setContactsRepository(instance, groupRepository.get());
      return instance;
    }

    /**
     * StreakLeaderboardPresenter gets only the four base fields.
     */
    private StreakLeaderboardPresenter injectStreakLeaderboardPresenter(StreakLeaderboardPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      return instance;
    }

    /**
     * The ContactsSyncer comes from chatDataSource, and setShareManager receives AppPrefs.
     */
    private TellFriendsPresenter injectTellFriendsPresenter(TellFriendsPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      TellFriendsPresenterInjector.injectContactsSyncer(instance, chatDataSource.get());
      TellFriendsPresenterInjector.setShareManager(instance, preferences.get());
      return instance;
    }

    /**
     * The launcher's presenter: the shared fields, a new GqlApolloClientProvider and a new
     * LoginHelper, which names the app instance.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      BasePresenterInjector.injectContext(instance, context.get());
      BasePresenterInjector.injectNotificationHelper(instance, notificationManager.get());
      BasePresenterInjector.injectAppPrefs(instance, preferences.get());
      BasePresenterInjector.injectBotApi(instance, authApi.get());
      // The BindingInjector calls set AppPrefs, Context and BotApi again. Because of DoubleCheck
      // they are the same objects the base injector has just set.
      BindingInjector.injectSession(instance, preferences.get());
      BindingInjector.injectStore(instance, gqlApolloClientProvider());
      BindingInjector.injectHandler(instance, loginHelper());
      BindingInjector.injectContext(instance, context.get());
      BindingInjector.injectRestClient(instance, authApi.get());
      return instance;
    }

    /**
     * Overloads are chosen by the argument's static type at compile time. A reference typed as a
     * supertype therefore picks the supertype's overload, or fails to compile if none exists.
     */
    @Override
    public void inject(PusherChatActivity activity) {
      injectPusherChatActivity(activity);
    }

    @Override
    public void inject(AddContactPresenter presenter) {
      injectBasicPresenter(presenter);
    }

    @Override
    public void inject(ContactSearchPresenter presenter) {
      injectContactListPresenter(presenter);
    }

    @Override
    public void inject(OnboardingIntroChatPresenter presenter) {
      injectOnboardingIntroChatPresenter(presenter);
    }

    @Override
    public void inject(ZenveLinFirebaseJobService service) {
      injectZenveLinFirebaseJobService(service);
    }

    /**
     * The caller constructs the RemoteMessageDataSource itself; this call adds only AppPrefs.
     */
    @Override
    public void inject(RemoteMessageDataSource dataSource) {
      injectRemoteMessageDataSource(dataSource);
    }

    @Override
    public void inject(SettingsPresenter presenter) {
      injectSettingsPresenter(presenter);
    }

    @Override
    public void inject(FcmPresenter presenter) {
      injectChatPresenter(presenter);
    }

    @Override
    public void inject(QrScanPresenter presenter) {
      injectQrScanPresenter(presenter);
    }

    @Override
    public void inject(ZenveLinFirebaseWorker worker) {
      injectZenveLinFirebaseWorker(worker);
    }

    /**
     * Private method names here do not always match the types they fill; follow the parameter type
     * to find the right method.
     */
    @Override
    public void inject(MessageViewModel handler) {
      injectSessionHandler(handler);
    }

    @Override
    public void inject(EditEmailPresenter presenter) {
      injectEditEmailPresenter(presenter);
    }

    @Override
    public void inject(OnboardingPresenter presenter) {
      injectOnboardingPresenter(presenter);
    }

    @Override
    public void inject(TellFriendsPresenter presenter) {
      injectTellFriendsPresenter(presenter);
    }

    @Override
    public void inject(LeaderboardPresenter presenter) {
      injectStatusPresenter(presenter);
    }

    @Override
    public void inject(NotificationSettingsPresenter presenter) {
      injectNotificationSettingsPresenter(presenter);
    }

    @Override
    public void inject(QrCodeDetailsPresenter presenter) {
      injectQrCodeDetailsPresenter(presenter);
    }

    @Override
    public void inject(ImageDetailsPresenter presenter) {
      injectImageDetailsPresenter(presenter);
    }

    @Override
    public void inject(SignupPresenter presenter) {
      injectSignupPresenter(presenter);
    }

    /**
     * Injecting the application creates the ChatSocket, NetworkStatus, AppPrefs and AppDatabase
     * singletons on first use, and later injections reuse them.
     */
    @Override
    public void inject(ZenveLinApplication application) {
      injectZenveLinApplication(application);
    }

    @Override
    public void inject(AutoCompleteSyncWorker worker) {
      injectAutoCompleteSyncWorker(worker);
    }

    @Override
    public void inject(ZenveLinFirebaseMessagingService service) {
      injectZenveLinFirebaseMessagingService(service);
    }

    @Override
    public void inject(RemotePresenter presenter) {
      injectRemotePresenter(presenter);
    }

    @Override
    public void inject(NotificationListPresenter presenter) {
      injectProfilePresenter(presenter);
    }

    @Override
    public void inject(LoginPresenter presenter) {
      injectLoginPresenter(presenter);
    }

    /**
     * A DefaultMessageRepository is routed to injectMessageViewModel; the type, not the name,
     * decides the route.
     */
    @Override
    public void inject(DefaultMessageRepository viewModel) {
      injectMessageViewModel(viewModel);
    }

    @Override
    public void inject(EditNamePresenter presenter) {
      injectEditNamePresenter(presenter);
    }

    @Override
    public void inject(CountryPickerPresenter presenter) {
      injectOptionsPresenter(presenter);
    }

    @Override
    public void inject(InstitutionSearchPresenter presenter) {
      injectLocationPresenter(presenter);
    }

    @Override
    public void inject(BrowserPresenter presenter) {
      injectBrowserPresenter(presenter);
    }

    @Override
    public void inject(InstitutionPresenter presenter) {
      injectDetailsPresenter(presenter);
    }

    @Override
    public void inject(AlertPusherActivity activity) {
      injectAlertPusherActivity(activity);
    }

    @Override
    public void inject(ReminderPresenter presenter) {
      injectReminderPresenter(presenter);
    }

    @Override
    public void inject(NotificationDismissedReceiver receiver) {
      injectNotificationDismissedReceiver(receiver);
    }

    /**
     * MoodHistoryViewModel is handled by injectEventReceiver, which sets AppPrefs, Gson and a
     * gqlApolloClientProvider() result.
     */
    @Override
    public void inject(MoodHistoryViewModel receiver) {
      injectEventReceiver(receiver);
    }

    @Override
    public void inject(OverviewPresenter presenter) {
      injectOverviewPresenter(presenter);
    }

    @Override
    public void inject(StreakFriendsPresenter presenter) {
      injectSharingPresenter(presenter);
    }

    @Override
    public void inject(StreakLeaderboardPresenter presenter) {
      injectStreakLeaderboardPresenter(presenter);
    }

    /**
     * The returned presenter is discarded because the argument is modified in place. This is how
     * every inject overload in this class works.
     */
    @Override
    public void inject(SplashPresenter presenter) {
      injectSplashPresenter(presenter);
    }
  }
}
