package app.message;

import static app.util.ThreadUtils.assertMainThread;

import android.content.Context;

import app.chat.mapping.ChatRoomMapper;
import app.chat.room.AbstractChatroomStateDao;
import app.chatws.ChatSocket;
import app.chatws.payload.ChatMemberPresenceStatusPayload;
import app.prefs.AppPrefs;
import app.users.UserMapper;

import io.zenvelin.core.data.api.chatws.base.ChatResponse;
import io.zenvelin.core.data.api.chatws.base.RequestStream;
import io.zenvelin.core.data.domain.User;
import io.zenvelin.core.data.domain.chats.ChatMemberPresenceStatus;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.api.rest.request.SearchContactRequest;
import io.zenvelin.utils.ErrorMessages;

import java.util.List;

import jr.f_2;
import jr.i_2;
import jr.o_2;

import js.d_2;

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
    private final UserMapper mapper;
    /** Application preferences and state. */
    private final AppPrefs preferences;
    /** ChatSocket WebSocket connection to backend. */
    private final ChatSocket connection;
    /** Loading state signal. */
    private final d_2<Boolean> loading = js.a_2.k0(Boolean.FALSE).i0();

    /**
     * Create a new presenter and subscribe to presence events.
     */
    public ContactPresenter(
        final Context context,
        final AppPrefs preferences,
        final BotApi api,
        final AbstractChatroomStateDao presenceStore,
        final ChatRoomMapper cache,
        final UserMapper mapper,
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
        final nr.b_2 updatesSubscription = this.connection.responsesFor(RequestStream.PRESENCE)
            .I(ContactPresenter::extractPresence)
            .X(this::handlePresence);
        addSubscription(updatesSubscription);
    }

    private void handlePresence(final ChatMemberPresenceStatus memberPresence) {
        // Every presence event adds a new subscription to the base container. A store failure goes
        // only to ErrorMessages.logError and is not reported to any caller.
        final nr.b_2 persistSubscription = jr.b_2.f(
            () -> publishPresence(memberPresence)
        ).l(is.a_2.c())
            .h(mr.a_2.a())
            .j(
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

    public o_2<User> findUser(final String id) {
        assertMainThread();
        // Lookup by identifier is not implemented.
        return null;
    }

    /**
     * Search for a contact by the given query.
     * @param token - Query to search with.
     * @return single-based search result.
     */
    public o_2<User> searchContacts(final String token) {
        // Every public method must be called on the main thread.
        assertMainThread();
        // The token is wrapped unchanged in SearchContactRequest. The REST result reaches the
        // caller only after mapper.toUser.
        return this.api.findAccount(new SearchContactRequest(token))
            .r(this.mapper::toUser)
            .A(is.a_2.c());
    }

    /**
     * Contact lookup with the given filtering options; not implemented and returns null.
     */
    public f_2<List<User>> getContacts(ContactOptions options) {
        assertMainThread();
        return null;
    }

    /**
     * Observe if this presenter is loading.
     * @return observable signal on loading update events.
     */
    public i_2<Boolean> observeLoading() {
        assertMainThread();
        // Each call wraps the same loading signal, so all observers watch one shared state.
        return this.loading.L(mr.a_2.a());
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
    }
}
