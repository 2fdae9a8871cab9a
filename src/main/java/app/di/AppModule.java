/*
 * Builds the objects of the app graph from the Application it is given: one Gson with the chat
 * type adapters, the preference store, HTTP clients, Retrofit and Apollo APIs, the chat socket
 * config and socket, the Room database and its DAOs, and the presenters over them. Each provide
 * method constructs a new object per call, so an object is shared only if its caller keeps and
 * reuses it. Later methods take earlier products as parameters: Gson feeds AppPrefs, AppPrefs and
 * Gson feed the OkHttp client, and those feed the APIs and the socket config.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import app.annotation.ExcludeAnnotationStrategy;
import app.chat.room.AbstractChatroomStateDao;
import app.chat.mapping.ChatRoomMapper;
import app.chat.room.AbstractUserDirectoryDao;
import app.chatws.ChatRoomRequests;
import app.chatws.ChatSocket;
import app.chatws.SocketConfig;
import app.chatws.UuidProvider;
import app.language.LanguageManager;
import app.language.LanguageNameText;
import app.language.StorageContext;
import app.message.ApiPresenter;
import app.message.ContactPresenter;
import app.message.DataPresenter;
import app.prefs.AppPrefs;
import app.scheduler.Scheduler;
import io.zenvelin.cache.db.AppDatabase;
import io.zenvelin.core.data.api.chatws.base.ChatResponse;
import io.zenvelin.core.data.api.chatws.json.adapter.CarouselItemTypeAdapter;
import io.zenvelin.core.data.api.chatws.json.adapter.ChatResponseTypeAdapter;
import io.zenvelin.core.data.api.chatws.json.adapter.DeliveryStateTypeAdapter;
import io.zenvelin.core.data.api.chatws.json.adapter.ErrorTypeAdapter;
import io.zenvelin.core.data.api.chatws.json.adapter.MessageTypeAdapter;
import io.zenvelin.core.data.api.chatws.json.adapter.OverriddenUsersInfoTypeAdapter;
import io.zenvelin.core.data.api.chatws.json.adapter.PotentialFriendTypeAdapter;
import io.zenvelin.data.api.rest.ApiMarker;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.api.rest.EmoSettingsApi;
import io.zenvelin.data.api.rest.OkHttpClientCreator;
import io.zenvelin.core.data.domain.OverriddenUsersInfo;
import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.message.CarouselMessage;
import io.zenvelin.core.data.domain.chats.message.Message;
import io.zenvelin.core.data.domain.contacts.PotentialFriend;
import io.zenvelin.json_adapters.UtcDateTypeAdapter;
import io.zenvelin.utils.NetworkStatus;
import com.google.gson.annotations.SerializedName;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import yn.ResponseError;

/**
 * Makes the objects of the process's graph, which DaggerAppComponent builds through the factories.
 */
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Returns the Application itself as the Context, so objects holding it keep the process-wide
     * context, not an Activity's.
     */
    public Context getContext() {
        return application;
    }

    /** @ExcludeField fields are skipped. */
    public Gson provideGson() {
        // Each registerTypeAdapter binds to the exact class given, so a subclass declared under
        // its own type isn't handled by that adapter. Every field declared as Date passes through
        // UtcDateTypeAdapter.
        return new GsonBuilder()
                .setExclusionStrategies(new ExcludeAnnotationStrategy())
                .registerTypeAdapter(Date.class, new UtcDateTypeAdapter())
                .registerTypeAdapter(ChatResponse.class, new ChatResponseTypeAdapter())
                .registerTypeAdapter(Message.class, new MessageTypeAdapter())
                .registerTypeAdapter(CarouselMessage.CarouselItem.class, new CarouselItemTypeAdapter())
                .registerTypeAdapter(ChatMessage.DeliveryState.class, new DeliveryStateTypeAdapter())
                .registerTypeAdapter(OverriddenUsersInfo.class, new OverriddenUsersInfoTypeAdapter())
                .registerTypeAdapter(PotentialFriend.class, new PotentialFriendTypeAdapter())
                .registerTypeAdapter(ResponseError.class, new ErrorTypeAdapter())
                .create();
    }

    public AppPrefs provideSession(Context context, Gson gson) {
        return new AppPrefs(context, gson);
    }

    /**
     * Each call asks OkHttpClientCreator for a new client built from the preferences and Gson
     * passed in.
     */
    public OkHttpClient provideNetworkClient(AppPrefs prefs, Gson gson) {
        return OkHttpClientCreator.createClient(prefs, gson);
    }

    /** The REST APIs at the REST-server setting, on the client with the Bearer header. */
    public BotApi provideBotApi(AppPrefs prefs, OkHttpClient client, Gson gson) {
        // The base URL is read from prefs at the moment of the call, so a later change of the
        // REST-server setting affects only APIs built after it.
        return retrofit(prefs.getRestServer(), client, gson).create(BotApi.class);
    }

    /** Posts to the GraphQL server, on a client whose header uses the stored token type. */
    public EmoSettingsApi provideGraphqlApi(Gson gson, AppPrefs prefs) {
        // Builds its own token-type client on each call, so these requests don't go through the
        // OkHttpClient the graph hands to provideBotApi.
        return retrofit(prefs.getSelectedServer(), OkHttpClientCreator.createTokenTypeClient(prefs, gson), gson)
                .create(EmoSettingsApi.class);
    }

    public ApiMarker provideFunctionsApi(Gson gson, AppPrefs prefs) {
        // Calls provideNetworkClient directly, so this API gets a new client of its own, built the
        // same way as the graph's client but not the same instance.
        return retrofit(prefs.getRestServer(), provideNetworkClient(prefs, gson), gson).create(ApiMarker.class);
    }

    /**
     * Shared Retrofit setup: Gson converts request and response bodies, and
     * RxJava2CallAdapterFactory lets API methods return RxJava 2 types. Retrofit rejects a null
     * base URL and one whose path doesn't end in a slash, so a bad server setting fails here, when
     * the API is built.
     */
    private static Retrofit retrofit(String baseUrl, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public GqlApolloClientProvider provideSyncClient(AppPrefs prefs) {
        // The provider only stores prefs; its ApolloClient is made on the first get() and reads
        // the selected server at that point.
        return new GqlApolloClientProvider(prefs);
    }

    public SocketConfig provideSocketConfig(Gson gson, OkHttpClient client) {
        return new SocketConfig.Builder().setGson(gson).setSession(client).build();
    }

    public Scheduler provideNotifier(Context context, AppPrefs prefs) {
        return new Scheduler(context, prefs);
    }

    public ChatSocket provideSocketClient(Context context, AppPrefs prefs, SocketConfig config, Scheduler store) {
        return new ChatSocket(context, prefs, config, store);
    }

    public NetworkStatus provideNetworkStatus(Context context) {
        return new NetworkStatus(context);
    }

    public AppDatabase provideDatabase(Context context) {
        // The file name fixes where Room keeps the data. MIGRATIONS must cover every step between
        // schema versions, or Room throws when it opens an older file.
        return Room.databaseBuilder(context, AppDatabase.class, "zenvelin.db")
                .addMigrations(AppDatabase.MIGRATIONS)
                .build();
    }

    public AbstractChatroomStateDao provideUserDao(AppDatabase database) {
        // folderDao and notesDao are the database's accessors for these two DAO types; both come
        // from the same database instance passed in.
        return database.folderDao();
    }

    public AbstractUserDirectoryDao provideContactDao(AppDatabase database) {
        return database.notesDao();
    }

    public LanguageNameText provideNoEngine(StorageContext storage, LanguageManager languageManager) {
        return new LanguageNameText(storage, languageManager);
    }

    public ChatRoomRequests provideIdGenerator(UuidProvider uuidProvider) {
        return new ChatRoomRequests(uuidProvider);
    }

    /** The contact presenter; it subscribes to the socket's presence events, so it is made on the main thread. */
    public ContactPresenter provideMessageRepository(Context context, AppPrefs prefs, BotApi api,
            AbstractChatroomStateDao dao, ChatRoomMapper mapper, Scheduler scheduler, ChatSocket socket) {
        return new ContactPresenter(context, prefs, api, dao, mapper, scheduler, socket);
    }

    public DataPresenter provideContactRepository(Context context, AppPrefs prefs, BotApi api,
            AbstractUserDirectoryDao dao, ChatRoomMapper mapper) {
        return new DataPresenter(context, prefs, api, dao, mapper);
    }

    public ApiPresenter provideDataSource(BotApi api) {
        return new ApiPresenter(api);
    }
}
