package app.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.chatws.ChatSocket;
import app.base.PresenterDependencies;
import app.chatws.SocketConfig;
import app.graphql.NotificationSettingsPresenter;
import app.chat.mapping.ChatRoomMapper;
import app.message.ContactPresenter;
import app.message.DefaultMessageRepository;
import app.push.presenter.FcmMembersInjector;
import app.push.presenter.FcmPresenter;
import app.message.MessageRepository;
import app.message.PresenterInjector;
import app.remote.datasource.MessageDao;
import app.remote.datasource.RemoteMessageDataSource;
import datasource.RemoteMessageDataSourceInjector;
import kotlinx.coroutines.Dispatchers;
import app.graphql.ServiceInjector;
import app.moodhistory.ComponentInjector;
import app.moodhistory.MoodHistoryViewModel;
import app.prefs.AppPrefs;
import app.session.BindingInjector;
import app.session.SessionNameResolver;
import app.session.SplashPresenter;
import app.scheduler.Scheduler;
import app.viewmodels.MessageViewModel;
import io.zenvelin.presentation.chats.AlertPusherActivity;
import io.zenvelin.presentation.chats.PusherChatActivity;
import pusher.AlertPusherActivityMembersInjector;
import pusher.PusherChatActivityMembersInjector;
import dagger.internal.DoubleCheck;
import io.zenvelin.ZenveLinApplication;
import io.zenvelin.ZenveLinApplicationInjector;
import io.zenvelin.cache.db.AppDatabase;
import io.zenvelin.data.fcm.NotificationDismissedReceiver;
import io.zenvelin.data.fcm.NotificationDismissedReceiverInjector;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.api.rest.EmoSettingsApi;
import io.zenvelin.data.fcm.NotificationHelper;
import io.zenvelin.data.fcm.ZenveLinFirebaseJobService;
import io.zenvelin.data.fcm.ZenveLinFirebaseJobServiceInjector;
import io.zenvelin.data.fcm.ZenveLinFirebaseWorker;
import io.zenvelin.data.fcm.ZenveLinFirebaseWorkerInjector;
import io.zenvelin.presentation.login.collectinfo.SignupPresenter;
import io.zenvelin.presentation.login.collectinfo.SignupPresenterInjector;
import io.zenvelin.presentation.onboarding.OnboardingPresenter;
import io.zenvelin.presentation.onboarding.intro.chat.OnboardingIntroChatPresenter;
import io.zenvelin.presentation.onboarding.intro.chat.OnboardingIntroChatPresenterInjector;
import io.zenvelin.presentation.onboarding.OnboardingPresenterInjector;
import app.leaderboard.LeaderboardInjector;
import app.leaderboard.LeaderboardPresenter;
import io.zenvelin.presentation.qrcode.details.QrCodeDetailsPresenter;
import io.zenvelin.presentation.qrcode.scan.QrScanPresenter;
import io.zenvelin.presentation.qrcode.scan.QrScanPresenterInjector;
import io.zenvelin.presentation.qrcode.details.QrCodeDetailsPresenterInjector;
import io.zenvelin.presentation.reminder.ReminderInjector;
import io.zenvelin.presentation.reminder.ReminderPresenter;
import io.zenvelin.presentation.streak.StreakLeaderboardPresenter;
import io.zenvelin.utils.AutoCompleteSyncWorker;
import io.zenvelin.utils.AutoCompleteSyncWorkerInjector;
import io.zenvelin.utils.NetworkStatus;
import login.LoginHelper;
import streak.friends.StreakFriendsPresenter;
import streak.friends.StreakFriendsPresenterInjector;
import login.LoginPresenter;
import login.LoginPresenterInjector;
import okhttp3.OkHttpClient;
import app.country.CountryPickerPresenter;
import app.country.CountryPresenterAccessor;
import contact.search.ContactSearchPresenter;
import contact.search.ContactSearchPresenterInjector;
import app.institution.InstitutionPresenter;
import app.institution.InstitutionPresenterInjector;
import app.institution.InstitutionSearchPresenter;
import app.institution.LocationPresenterInjector;
import notificationlist.NotificationListPresenter;
import app.language.LanguageManager;
import app.language.LanguageNameText;
import app.language.StorageContext;
import app.message.ApiPresenter;
import app.storage.Storage;
import io.zenvelin.presentation.browser.BrowserPresenter;
import io.zenvelin.presentation.browser.BrowserPresenterInjector;
import io.zenvelin.presentation.contacts.share.TellFriendsPresenter;
import io.zenvelin.presentation.contacts.share.TellFriendsPresenterInjector;
import io.zenvelin.presentation.image.details.ImageDetailsPresenter;
import io.zenvelin.presentation.image.details.ImageDetailsPresenterInjector;
import io.zenvelin.presentation.settings.SettingsPresenter;
import io.zenvelin.presentation.settings.SettingsPresenterInjector;
import io.zenvelin.presentation.settings.edit.email.EditEmailPresenter;
import io.zenvelin.presentation.settings.edit.name.EditNamePresenter;

/**
 * The process's one object graph, made by init(Application): two graphs would mean two databases,
 * sockets and preference stores. Each object is made once, on first use, through the module's
 * factories.
 */
public final class AppComponent2 {
    private static AppComponent2 instance;

    private final Application application;
    private final AppModule module;

    private final Provider<Context> context;
    private final Provider<Gson> gson;
    private final Provider<AppPrefs> preferences;
    private final Provider<OkHttpClient> networkClient;
    private final Provider<SocketConfig> socketConfig;
    private final Provider<Scheduler> localStore;
    private final Provider<ChatSocket> chatSocket;
    private final Provider<NetworkStatus> networkStatus;
    private final Provider<AppDatabase> appDatabase;
    private final Provider<NotificationHelper> notificationHelper;
    private final Provider<BotApi> botApi;
    private final Provider<EmoSettingsApi> settingsApi;
    /** Not memoized: each injection gets a new client holder. */
    private final Provider<GqlApolloClientProvider> gqlClient;

    private AppComponent2(Application application, AppModule module) {
        this.application = application;
        this.module = module;
        context = DoubleCheck.provider(ContextFactory.create(module));
        gson = DoubleCheck.provider(module::provideGson);
        preferences = DoubleCheck.provider(HttpClientFactory2.create(module, context, gson));
        networkClient = DoubleCheck.provider(() -> module.provideNetworkClient(preferences.get(), gson.get()));
        socketConfig = DoubleCheck.provider(AuthInterceptorFactory.create(module, gson, networkClient));
        localStore = DoubleCheck.provider(CoordinatorFactory.create(module, context, preferences));
        chatSocket = DoubleCheck.provider(WorkerFactory.create(module, context, preferences, socketConfig, localStore));
        networkStatus = DoubleCheck.provider(() -> module.provideNetworkStatus(context.get()));
        appDatabase = DoubleCheck.provider(DatabaseFactory.create(module, context));
        notificationHelper = DoubleCheck.provider(() -> new NotificationHelper(preferences.get()));
        gqlClient = SettingsServiceFactory.create(module, preferences);
        botApi = DoubleCheck.provider(() -> module.provideBotApi(preferences.get(), networkClient.get(), gson.get()));
        settingsApi = DoubleCheck.provider(() -> module.provideGraphqlApi(gson.get(), preferences.get()));
    }

    /** A process has one Application; a new one (as each test has) gets a new graph. */
    public static synchronized void init(Application application) {
        if (instance == null || instance.application != application) {
            instance = new AppComponent2(application, new AppModule(application));
        }
    }

    public static AppComponent2 get() {
        return instance;
    }

    public static AppComponent2 getInstance() {
        return instance;
    }

    public static AppComponent2 getComponent() {
        return instance;
    }

    public static AppComponent2 component() {
        return instance;
    }

    public void inject(ZenveLinApplication application) {
        ZenveLinApplicationInjector.setDataRepository(application, chatSocket.get());
        ZenveLinApplicationInjector.setPreferences(application, networkStatus.get());
        ZenveLinApplicationInjector.setDatabase(application, appDatabase.get());
        ZenveLinApplicationInjector.setSessionManager(application, preferences.get());
    }

    public void injectDismissedReceiver(NotificationDismissedReceiver receiver) {
        NotificationDismissedReceiverInjector.injectHelper(receiver, notificationHelper.get());
    }

    public void injectWorker(ZenveLinFirebaseWorker worker) {
        ZenveLinFirebaseWorkerInjector.injectContext(worker, context.get());
        ZenveLinFirebaseWorkerInjector.injectUserSession(worker, preferences.get());
        ZenveLinFirebaseWorkerInjector.injectAppComponent(worker, gqlClient.get());
    }

    public void inject(ZenveLinFirebaseJobService service) {
        ZenveLinFirebaseJobServiceInjector.injectApiService(service, botApi.get());
        ZenveLinFirebaseJobServiceInjector.injectUserSession(service, preferences.get());
        ZenveLinFirebaseJobServiceInjector.injectAppComponent(service, gqlClient.get());
        ZenveLinFirebaseJobServiceInjector.injectContext(service, context.get());
    }

    public void inject(AutoCompleteSyncWorker worker) {
        AutoCompleteSyncWorkerInjector.injectRunner(worker, preferences.get());
        AutoCompleteSyncWorkerInjector.injectDao(worker, gqlClient.get());
        AutoCompleteSyncWorkerInjector.injectRestClient(worker, botApi.get());
        AutoCompleteSyncWorkerInjector.injectGson(worker, gson.get());
    }

    public void inject(NotificationSettingsPresenter presenter) {
        PresenterDependencies.injectContext(presenter, context.get());
        PresenterDependencies.injectAppPrefs(presenter, preferences.get());
        PresenterDependencies.injectBotApi(presenter, botApi.get());
        PresenterDependencies.injectNotificationHelper(presenter, notificationHelper.get());
        GqlApolloClientProvider client = gqlClient.get();
        ServiceInjector.injectGqlApolloClientProvider(presenter, client);
        ServiceInjector.injectClient(presenter, client.get());
        ServiceInjector.injectAppPrefs(presenter, preferences.get());
        ServiceInjector.injectEmoSettingsApi(presenter, settingsApi.get());
        ServiceInjector.injectGson(presenter, gson.get());
        ServiceInjector.injectContext(presenter, context.get());
    }

    public void inject(SplashPresenter presenter) {
        PresenterDependencies.injectContext(presenter, context.get());
        PresenterDependencies.injectAppPrefs(presenter, preferences.get());
        PresenterDependencies.injectBotApi(presenter, botApi.get());
        PresenterDependencies.injectNotificationHelper(presenter, notificationHelper.get());
        BindingInjector.injectSession(presenter, preferences.get());
        BindingInjector.injectStore(presenter, gqlClient.get());
        BindingInjector.injectHandler(presenter, new SessionNameResolver(preferences.get()));
        BindingInjector.injectContext(presenter, context.get());
        BindingInjector.injectRestClient(presenter, botApi.get());
    }

    public void inject(LoginPresenter presenter) {
        PresenterDependencies.injectContext(presenter, context.get());
        PresenterDependencies.injectAppPrefs(presenter, preferences.get());
        PresenterDependencies.injectBotApi(presenter, botApi.get());
        PresenterDependencies.injectNotificationHelper(presenter, notificationHelper.get());
        LoginPresenterInjector.injectAppPrefs(presenter, preferences.get());
        LoginPresenterInjector.injectLoginHelper(presenter, new LoginHelper(preferences.get()));
        LoginPresenterInjector.injectGqlApolloClientProvider(presenter, gqlClient.get());
    }

    public void inject(MessageViewModel viewModel) {
        viewModel.setAppPreferences(preferences.get());
        viewModel.setGqlApolloClientProvider(gqlClient.get());
    }

    public void inject(DefaultMessageRepository repository) {
        PresenterInjector.injectPreferences(repository, preferences.get());
        PresenterInjector.injectContext(repository, context.get());
        PresenterInjector.injectSettings(repository, gqlClient.get());
    }

    public void inject(RemoteMessageDataSource dataSource) {
        RemoteMessageDataSourceInjector.injectAppPrefs(dataSource, preferences.get());
    }

    private MessageRepository messageRepository;

    /** The one chat message repository: the messages table and the GraphQL messages source. */
    public synchronized MessageRepository messageRepository() {
        if (messageRepository == null) {
            RemoteMessageDataSource remote = new RemoteMessageDataSource(appDatabase.get().messageDao(), gson.get(),
                    Dispatchers.getIO(), gqlClient.get().getClient());
            messageRepository = new DefaultMessageRepository(new MessageDao(appDatabase.get().messageDao()), remote,
                    Dispatchers.getIO());
        }
        return messageRepository;
    }

    private Provider<ContactPresenter> contactPresenter;

    /** The one contact presenter; it subscribes to the chat socket's presence events, so it is made on the main thread. */
    public synchronized ContactPresenter contactPresenter() {
        if (contactPresenter == null) {
            contactPresenter = DoubleCheck.provider(SyncRepositoryFactory2.create(module, context, preferences, botApi,
                    CacheDaoFactory2.create(module, appDatabase), () -> new ChatRoomMapper(gson.get()), localStore, chatSocket));
        }
        return contactPresenter.get();
    }

    public void inject(FcmPresenter presenter) {
        PresenterDependencies.injectContext(presenter, context.get());
        PresenterDependencies.injectAppPrefs(presenter, preferences.get());
        PresenterDependencies.injectBotApi(presenter, botApi.get());
        PresenterDependencies.injectNotificationHelper(presenter, notificationHelper.get());
        FcmMembersInjector.injectContext(presenter, context.get());
        FcmMembersInjector.injectPreferences(presenter, preferences.get());
        FcmMembersInjector.injectSettings(presenter, networkStatus.get());
        FcmMembersInjector.injectSession(presenter, gqlClient.get());
        FcmMembersInjector.injectGson(presenter, gson.get());
        FcmMembersInjector.injectPushRegistrar(presenter, notificationHelper.get());
        FcmMembersInjector.injectApi(presenter, botApi.get());
        FcmMembersInjector.injectContactPresenter(presenter, contactPresenter());
    }

    private void injectBase(app.base.BasePresenter<?> presenter) {
        PresenterDependencies.injectContext(presenter, context.get());
        PresenterDependencies.injectAppPrefs(presenter, preferences.get());
        PresenterDependencies.injectBotApi(presenter, botApi.get());
        PresenterDependencies.injectNotificationHelper(presenter, notificationHelper.get());
    }

    public void injectSettingsPresenter(SettingsPresenter presenter) {
        injectBase(presenter);
        SettingsPresenterInjector.injectContext(presenter, context.get());
        SettingsPresenterInjector.injectRestApi(presenter, botApi.get());
        SettingsPresenterInjector.injectProfileStore(presenter, preferences.get());
        SettingsPresenterInjector.injectSettingsStore(presenter, gqlClient.get());
        SettingsPresenterInjector.injectAnalytics(presenter, new ApiPresenter(botApi.get()));
        SettingsPresenterInjector.injectSessionManager(presenter, new LanguageNameText(
                new StorageContext(context.get(), new Storage()), new LanguageManager(preferences.get())));
        SettingsPresenterInjector.injectAuthenticator(presenter, messageRepository());
    }

    public void injectEditNamePresenter(EditNamePresenter presenter) {
        injectBase(presenter);
    }

    public void injectEditEmailPresenter(EditEmailPresenter presenter) {
        injectBase(presenter);
    }

    public void inject(ImageDetailsPresenter presenter) {
        injectBase(presenter);
        ImageDetailsPresenterInjector.injectContext(presenter, context.get());
        ImageDetailsPresenterInjector.injectTokenProvider(presenter, preferences.get());
        ImageDetailsPresenterInjector.injectRestApi(presenter, botApi.get());
    }

    public void inject(BrowserPresenter presenter) {
        injectBase(presenter);
        BrowserPresenterInjector.setHttpClient(presenter, networkClient.get());
        BrowserPresenterInjector.setRestApi(presenter, botApi.get());
        BrowserPresenterInjector.setGson(presenter, gson.get());
        BrowserPresenterInjector.setSession(presenter, preferences.get());
        BrowserPresenterInjector.setContext(presenter, context.get());
        BrowserPresenterInjector.setPreferences(presenter, gqlClient.get());
    }

    /** Tracker is a class of static calls with no instance, so only the preferences are set. */
    public void inject(TellFriendsPresenter presenter) {
        injectBase(presenter);
        TellFriendsPresenterInjector.setShareManager(presenter, preferences.get());
    }

    public void inject(SignupPresenter presenter) {
        PresenterDependencies.injectContext(presenter, context.get());
        PresenterDependencies.injectAppPrefs(presenter, preferences.get());
        PresenterDependencies.injectBotApi(presenter, botApi.get());
        PresenterDependencies.injectNotificationHelper(presenter, notificationHelper.get());
        SignupPresenterInjector.setTracker(presenter, new SessionNameResolver(preferences.get()));
        SignupPresenterInjector.setSessionManager(presenter, preferences.get());
        SignupPresenterInjector.setAppRepository(presenter, gqlClient.get());
        SignupPresenterInjector.setApiClient(presenter, botApi.get());
    }

    public void inject(QrCodeDetailsPresenter presenter) {
        PresenterDependencies.injectContext(presenter, context.get());
        PresenterDependencies.injectAppPrefs(presenter, preferences.get());
        PresenterDependencies.injectBotApi(presenter, botApi.get());
        PresenterDependencies.injectNotificationHelper(presenter, notificationHelper.get());
        QrCodeDetailsPresenterInjector.inject(presenter, botApi.get());
    }

    public void inject(StreakLeaderboardPresenter presenter) {
        PresenterDependencies.injectContext(presenter, context.get());
        PresenterDependencies.injectAppPrefs(presenter, preferences.get());
        PresenterDependencies.injectBotApi(presenter, botApi.get());
        PresenterDependencies.injectNotificationHelper(presenter, notificationHelper.get());
    }

    public void inject(ReminderPresenter presenter) {
        PresenterDependencies.injectContext(presenter, context.get());
        PresenterDependencies.injectAppPrefs(presenter, preferences.get());
        PresenterDependencies.injectBotApi(presenter, botApi.get());
        PresenterDependencies.injectNotificationHelper(presenter, notificationHelper.get());
        ReminderInjector.injectAppPrefs(presenter, preferences.get());
    }

    public void inject(OnboardingPresenter presenter) {
        PresenterDependencies.injectContext(presenter, context.get());
        PresenterDependencies.injectAppPrefs(presenter, preferences.get());
        PresenterDependencies.injectBotApi(presenter, botApi.get());
        PresenterDependencies.injectNotificationHelper(presenter, notificationHelper.get());
        OnboardingPresenterInjector.injectContext(presenter, context.get());
        OnboardingPresenterInjector.injectAppPrefs(presenter, preferences.get());
        OnboardingPresenterInjector.injectBotApi(presenter, botApi.get());
        OnboardingPresenterInjector.injectGqlApolloClientProvider(presenter, gqlClient.get());
        OnboardingPresenterInjector.injectLoginHelper(presenter, new LoginHelper(preferences.get()));
    }

    public void inject(QrScanPresenter presenter) {
        injectBase(presenter);
        QrScanPresenterInjector.injectContactPresenter(presenter, contactPresenter());
        QrScanPresenterInjector.injectBotApi(presenter, botApi.get());
    }

    public void inject(LeaderboardPresenter presenter) {
        injectBase(presenter);
        LeaderboardInjector.injectContext(presenter, context.get());
        LeaderboardInjector.injectProfileStore(presenter, preferences.get());
        LeaderboardInjector.injectFlagStore(presenter, networkStatus.get());
        LeaderboardInjector.injectApi(presenter, botApi.get());
    }

    public void injectStreakFriends(StreakFriendsPresenter presenter) {
        injectBase(presenter);
        StreakFriendsPresenterInjector.setContext(presenter, context.get());
        StreakFriendsPresenterInjector.setProfileStore(presenter, preferences.get());
        StreakFriendsPresenterInjector.setFriendStore(presenter, networkStatus.get());
        StreakFriendsPresenterInjector.setContactsRepository(presenter, contactPresenter());
    }

    public void inject(MoodHistoryViewModel viewModel) {
        ComponentInjector.injectStorage(viewModel, preferences.get());
        ComponentInjector.injectSession(viewModel, gqlClient.get());
        ComponentInjector.injectGson(viewModel, gson.get());
    }

    public void inject(OnboardingIntroChatPresenter presenter) {
        injectBase(presenter);
        OnboardingIntroChatPresenterInjector.setContext(presenter, context.get());
        OnboardingIntroChatPresenterInjector.setSession(presenter, preferences.get());
        OnboardingIntroChatPresenterInjector.setChatRepository(presenter, localStore.get());
    }

    public void inject(NotificationListPresenter presenter) {
        injectBase(presenter);
    }

    public void inject(InstitutionPresenter presenter) {
        injectBase(presenter);
        InstitutionPresenterInjector.injectProfileManager(presenter, preferences.get());
        InstitutionPresenterInjector.injectApiClient(presenter, botApi.get());
    }

    /** Nothing in the app implements LocationProvider, so that field stays unset. */
    public void inject(InstitutionSearchPresenter presenter) {
        injectBase(presenter);
        LocationPresenterInjector.injectBotApi(presenter, botApi.get());
        LocationPresenterInjector.injectAppPrefs(presenter, preferences.get());
    }

    public void injectContactSearch(ContactSearchPresenter presenter) {
        injectBase(presenter);
        ContactSearchPresenterInjector.setContactRepository(presenter, contactPresenter());
    }

    public void inject(CountryPickerPresenter presenter) {
        injectBase(presenter);
        CountryPresenterAccessor.setStore(presenter, preferences.get());
    }

    public void inject(PusherChatActivity activity) {
        PusherChatActivityMembersInjector.injectMessageRepository(activity, messageRepository());
        PusherChatActivityMembersInjector.injectAppPrefs(activity, preferences.get());
        PusherChatActivityMembersInjector.injectGqlApolloClientProvider(activity, gqlClient.get());
        PusherChatActivityMembersInjector.injectLoginHelper(activity, new LoginHelper(preferences.get()));
    }

    public void inject(AlertPusherActivity activity) {
        AlertPusherActivityMembersInjector.injectMessageRepository(activity, messageRepository());
        AlertPusherActivityMembersInjector.injectAppPrefs(activity, preferences.get());
        AlertPusherActivityMembersInjector.injectGqlApolloClientProvider(activity, gqlClient.get());
    }
}
