package app.message;

import static app.util.ThreadUtils.assertMainThread;

import android.content.Context;

import app.chat.mapping.ChatRoomMapper;
import app.chat.room.AbstractChatroomStateDao;
import app.chatws.ChatSocket;
import app.chatws.payload.ChatMemberPresenceStatusPayload;
import app.prefs.AppPrefs;
import app.scheduler.Scheduler;

import io.zenvelin.core.data.api.chatws.base.ChatResponse;
import io.zenvelin.core.data.api.chatws.base.RequestStream;
import io.zenvelin.core.data.domain.User;
import io.zenvelin.core.data.domain.chats.ChatMemberPresenceStatus;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.api.rest.request.SearchContactRequest;
import io.zenvelin.utils.ErrorMessages;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.BackpressureStrategy;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Presenter for contact search and member presence updates.
 */
public final class ContactPresenter extends BasePresenter {

    /** Application context. */
    private final Context context;
    /** API interface implementation. */
    private final BotApi api;
    /** Chatroom presence state data access object. */
    private final AbstractChatroomStateDao presenceStore;
    /** Chatroom conversion utility. */
    private final ChatRoomMapper cache;
    /** User object conversion utility. */
    private final Scheduler mapper;
    /** Application preferences and state. */
    private final AppPrefs preferences;
    /** ChatSocket WebSocket connection to backend. */
    private final ChatSocket connection;
    /** Loading state signal. */
    private final Subject<Boolean> loading = BehaviorSubject.createDefault(Boolean.FALSE).toSerialized();
    /** Contacts added through findUser, by uuid in the order they were added. */
    private final Map<String, User> contacts = new LinkedHashMap<>();
    /** The contact list, emitted again on every change. */
    private final Subject<List<User>> contactUpdates =
        BehaviorSubject.<List<User>>createDefault(new ArrayList<>()).toSerialized();

    /**
     * Create a new presenter and subscribe to presence events.
     */
    public ContactPresenter(
        final Context context,
        final AppPrefs preferences,
        final BotApi api,
        final AbstractChatroomStateDao presenceStore,
        final ChatRoomMapper cache,
        final Scheduler mapper,
        final ChatSocket connection
    ) {
        this.context = context;
        this.preferences = preferences;
        this.api = api;
        this.presenceStore = presenceStore;
        this.cache = cache;
        this.mapper = mapper;
        this.connection = connection;
        // Called from the constructor, so a ContactPresenter must be built on the main thread.
        // assertMainThread in bindPresenceEvents enforces this.
        bindPresenceEvents();
    }

    private void prepareViews() {
    }

    private void bindPresenceEvents() {
        assertMainThread();
        prepareViews();
        // Each PRESENCE response becomes its own store write in handlePresence. The stream itself
        // is one subscription for the presenter's lifetime.
        final Disposable updatesSubscription = this.connection.responsesFor(RequestStream.PRESENCE)
            .map(ContactPresenter::extractPresence)
            .subscribe(this::handlePresence);
        addSubscription(updatesSubscription);
    }

    private void handlePresence(final ChatMemberPresenceStatus memberPresence) {
        // Every presence event adds a new subscription to the base container. A store failure goes
        // only to ErrorMessages.logError and is not reported to any caller.
        final Disposable persistSubscription = Completable.fromAction(
            () -> publishPresence(memberPresence)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ContactPresenter::ignorePresenceDone,
                ErrorMessages::logError
            );
        addSubscription(persistSubscription);
    }

    /**
     * Store the given presence status.
     */
    private void publishPresence(final ChatMemberPresenceStatus presenceStatus) {
        // The status is stored on the member's row, when the member is stored.
        this.presenceStore.updateState(
            presenceStatus.getChatMemberUuid(),
            presenceStatus.isOnline(),
            presenceStatus.getLastActiveDate()
        );
    }

    /**
     * Shortcut method for clearer signature. Also ignoring because nothing to do with this.
     */
    private static void ignorePresenceDone() {
        /* Intentional no-op. */
    }

    /**
     * Extract the presence status from a given response.
     * @param response - Response to extract status from.
     * @return status instance.
     */
    private static ChatMemberPresenceStatus extractPresence(final ChatResponse response) {
        // The payload is cast without a check. A PRESENCE response carrying any other payload type
        // throws ClassCastException here.
        return ((ChatMemberPresenceStatusPayload) response.getPayload()).getData();
    }

    /**
     * Look up the user with the given identifier (a scanned code's uuid, or a search result's) on
     * the server, and keep it as a contact.
     */
    public Single<User> findUser(final String id) {
        assertMainThread();
        return this.api.findAccount(new SearchContactRequest(id))
            .map(this.mapper::toUser)
            .doOnSuccess(this::addContact)
            .doOnSubscribe(disposable -> this.loading.onNext(Boolean.TRUE))
            .doFinally(() -> this.loading.onNext(Boolean.FALSE))
            .subscribeOn(Schedulers.io());
    }

    private void addContact(final User user) {
        synchronized (this.contacts) {
            this.contacts.put(user.getUuid(), user);
            this.contactUpdates.onNext(new ArrayList<>(this.contacts.values()));
        }
    }

    /**
     * Search for a contact by the given query.
     * @param token - Query to search with.
     * @return single-based search result.
     */
    public Single<User> searchContacts(final String token) {
        // Every public method must be called on the main thread.
        assertMainThread();
        // The token is wrapped unchanged in SearchContactRequest. The REST result reaches the
        // caller only after mapper.toUser.
        return this.api.findAccount(new SearchContactRequest(token))
            .map(this.mapper::toUser)
            .subscribeOn(Schedulers.io());
    }

    /**
     * Contact lookup with the given filtering options: the current contacts, then each change.
     * Every emitted list is a new one that the caller may sort.
     */
    public Flowable<List<User>> getContacts(ContactOptions options) {
        assertMainThread();
        return this.contactUpdates.toFlowable(BackpressureStrategy.LATEST)
            .map(users -> options.filter(users));
    }

    /**
     * Observe if this presenter is loading.
     * @return observable signal on loading update events.
     */
    public Observable<Boolean> observeLoading() {
        assertMainThread();
        // Each call wraps the same loading signal, so all observers watch one shared state.
        return this.loading.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Options for contact retrieval. Please use the builder for instantiation.
     */
    public static final class ContactOptions {

        /** Builder for {@link ContactOptions}. */
        public static final class ContactOptionsBuilder {
            /**
             * All three flags default to false. Only onlineOnly has a setter, so readReceipts and
             * typingOnly are always false in a built instance.
             */
            private boolean onlineOnly;
            private boolean readReceipts;
            private boolean typingOnly;

            /** Set only online registered contacts be used. */
            public ContactOptionsBuilder enableOnlineOnly() {
                this.onlineOnly = true;
                return this;
            }

            /** Build a new options instance for the presenter contact filtering. */
            public ContactOptions build() {
                return new ContactOptions(this);
            }
        }

        private final boolean onlineOnly;
        private final boolean readReceipts;
        private final boolean typingOnly;

        /**
         * Private, so instances come only from ContactOptionsBuilder.build(). The flags are
         * primitive copies, so later builder calls do not change an instance already built.
         */
        private ContactOptions(ContactOptionsBuilder builder) {
            this.onlineOnly = builder.onlineOnly;
            this.readReceipts = builder.readReceipts;
            this.typingOnly = builder.typingOnly;
        }

        /** With onlineOnly, only contacts registered online: those with an account uuid. */
        List<User> filter(final List<User> users) {
            final List<User> kept = new ArrayList<>();
            for (final User user : users) {
                if (!this.onlineOnly || user.getUuid() != null) {
                    kept.add(user);
                }
            }
            return kept;
        }
    }
}
