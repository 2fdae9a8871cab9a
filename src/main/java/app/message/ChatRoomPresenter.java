package app.message;

import static app.util.ThreadUtils.assertMainThread;

import android.content.Context;

import app.chat.mapping.ChatRoomMapper;
import app.chat.room.AbstractChatroomStateDao;
import app.chat.room.ChatRoomDao;
import app.chatws.ChatRoomRequests;
import app.chatws.ChatSocket;
import app.chatws.payload.ChatMemberPayload;
import app.chatws.payload.ChatMessagePayload;
import app.chatws.payload.ChatRoomPayload;
import app.scheduler.Scheduler;

import io.zenvelin.core.data.api.chatws.base.ChatResponse;
import io.zenvelin.core.data.api.chatws.base.RequestAction;
import io.zenvelin.core.data.api.chatws.base.RequestStream;
import io.zenvelin.core.data.domain.chats.ChatMember;
import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.ChatRoom;
import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.utils.ErrorMessages;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.subjects.Subject;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for storing chatroom state, communicating updates and loading rooms into database.
 */
public final class ChatRoomPresenter extends BasePresenter {

    private final Context context;
    private final BotApi api;
    /** WebSocket connection to the chat backend. */
    private final ChatSocket socket;

    private final ChatRoomRequests rooms;

    private final ChatRoomDao chatStore;
    private final AbstractChatroomStateDao presenceStore;
    private final ChatRoomMapper mapper;
    private final Scheduler converter;
    private final Subject<Boolean> loading = BehaviorSubject.createDefault(Boolean.FALSE).toSerialized();

    /**
     * Create a new presenter for storing state such as chatrooms and more.
     */
    public ChatRoomPresenter(
        final Context context,
        final BotApi api,
        final ChatSocket socket,
        final ChatRoomRequests rooms,
        final ChatRoomDao chatroomCache,
        final AbstractChatroomStateDao chatroomPresences,
        final ChatRoomMapper chatroomMapper,
        final Scheduler converter
    ) {
        this.context = context;
        this.api = api;
        this.socket = socket;
        this.rooms = rooms;

        this.chatStore = chatroomCache;
        this.presenceStore = chatroomPresences;
        this.mapper = chatroomMapper;
        this.converter = converter;

        // Runs from the constructor, so the presenter must be built on the main thread. Every
        // stream subscription is registered before the constructor returns.
        subscribeEvents();
    }

    private void subscribeEvents() {
        assertMainThread();
        // Read once before any stream subscription. onSocketInitial handles this starting value
        // because onSocketStateChanged does not receive it.
        final ChatSocket.ConnectionState currentState = this.socket.getState();

        onSocketInitial(currentState);

        // An already open socket loads rooms now. Later loads come from onSocketStatus on each
        // transition into OPENED.
        if (this.socket.isOpen()) {
            loadMembers();
        }

        addSubscription(this.socket.observeState()
            .subscribe(
                this::onSocketStatus,
                ErrorMessages::logError
            ));

        // One subscription per stream. Each handler ignores the actions it does not list.
        addSubscription(this.socket.responsesFor(RequestStream.CHAT_ROOM)
            .subscribe(this::onRoomUpdate));

        addSubscription(this.socket.responsesFor(RequestStream.MESSAGE)
            .subscribe(this::onMessageEvent));

        addSubscription(this.socket.responsesFor(RequestStream.MEMBER)
            .subscribe(this::onMemberEvent));
    }

    private void onMemberEvent(ChatResponse response) {
        assertMainThread();
        final RequestAction action = response.getAction();
        // The cast happens before the action is checked, so every MEMBER response must carry a
        // ChatMemberPayload, whatever its action.
        final ChatMember member = ((ChatMemberPayload) response.getPayload()).getData();

        // Mute and unmute for other members are dropped. Only the current user's own mute flag for
        // that room is stored.
        if (action == RequestAction.MUTE) {
            if (member.isCurrentUser()) {
                updateMuted(member.getChatRoomUuid(), true);
            }
        } else if (action == RequestAction.UNMUTE) {
            if (member.isCurrentUser()) {
                updateMuted(member.getChatRoomUuid(), false);
            }
        } else if (action == RequestAction.CREATE || action == RequestAction.UPDATE) {
            // Create, update, leave and promote all re-fetch the whole room by UID rather than
            // editing member data locally.
            onMemberAdded(member);
        } else if (action == RequestAction.LEAVE) {
            onMemberLeft(member);
        } else if (action == RequestAction.PROMOTE) {
            onMemberPromoted(member);
        }
    }

    private void updateMuted(final String chatroomUid, final boolean muted) {
        assertMainThread();
        final Disposable publishSubscription = Completable.fromAction(
            () -> setMuted(chatroomUid, muted)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ChatRoomPresenter::onMuteDone,
                ErrorMessages::logError
            );
        addSubscription(publishSubscription);
    }

    /**
     * Shortcut method for clearer signature. Also ignoring because nothing to do with this.
     */
    private static void onMuteDone() {
        /* Intentional no-op. */
    }

    /**
     * Shortcut method for clearer signature with a direct store operation.
     * @param uid - UID of the chatroom target to modify.
     * @param muted - New state of muted operation.
     */
    private void setMuted(final String uid, final boolean muted) {
        this.chatStore.setFlag(
            uid,
            muted
        );
    }

    private void onMessageEvent(final ChatResponse response) {
        assertMainThread();
        final RequestAction action = response.getAction();
        // Only CREATE is handled, and the payload is cast only in that branch, so other actions
        // may carry any payload.
        if (action == RequestAction.CREATE) {
            final ChatMessage message = ((ChatMessagePayload) response.getPayload()).getData();
            onMessageCreated(message);
        }
    }

    private void onSocketStatus(final ChatSocket.ConnectionState newState) {
        assertMainThread();
        onSocketStateChanged(newState);
        // Every transition into OPENED, including each reconnect, re-fetches and stores the own
        // room list.
        if (newState == ChatSocket.ConnectionState.OPENED) {
            loadMembers();
        }
    }

    private void loadMembers() {
        assertMainThread();
        fetchMembers();
    }

    private void loadRoom(final String chatroomId) {
        assertMainThread();
        // fetchRoom already passes ignoreError into its chain, so room fetch failures end there
        // without reaching logError.
        final Disposable fetchSubscription = this.fetchRoom(chatroomId)
            .ignoreElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ChatRoomPresenter::ignoreCompletion,
                ErrorMessages::logError
            );
        addSubscription(fetchSubscription);
    }

    /**
     * Request the chatroom details, store them and emit the room.
     */
    public Single<ChatRoom> fetchRoom(final String roomId) {
        assertMainThread();
        // storeAndReturnRoom writes the room and returns the same instance, so the emitted room is
        // the object that was stored.
        return this.socket.<ChatRoom>send(this.rooms.getChatRoomDetails(roomId))
            .observeOn(Schedulers.io())
            .map(this::storeAndReturnRoom)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnError(ChatRoomPresenter::ignoreError);
    }

    /**
     * Shortcut method for clearer signature and chaining. Also ignoring because as above.
     */
    private static void ignoreCompletion() {
        /* Intentional no-op. */
    }

    /**
     * Shortcut method for clearer signature and chaining. Also ignoring because as above.
     */
    private static void ignoreError(final Throwable error) {
        /* Intentional no-op. */
    }

    /**
     * Fetch the own chatrooms from network and store them to database.
     */
    private void fetchMembers() {
        assertMainThread();
        // Despite the method name, this sends rooms.getOwnChatRoom(), and storeMembers writes the
        // result as chat room DTOs.
        final Disposable fetchSubscription = this.socket.<List>send(
            this.rooms.getOwnChatRoom()
        ).observeOn(Schedulers.io())
            .map(this::storeMembers)
            .ignoreElement()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::showLoading)
            .doOnComplete(this::hideLoading)
            .doOnError(this::hideLoadingOnError)
            .subscribe(
                ChatRoomPresenter::ignoreFinish,
                ErrorMessages::logError
            );

        addSubscription(fetchSubscription);
    }

    private void setLoading(final boolean newIsLoading) {
        assertMainThread();
        this.loading.onNext(newIsLoading);
    }

    private void showLoading(final Disposable disposable) {
        setLoading(true);
    }

    /** The store call was running successfully and now ending, please hide loading. */
    private void hideLoading() {
        setLoading(false);
    }

    /**
     * Call was running and now failed.
     * @param error - Reported error on failure.
     */
    private void hideLoadingOnError(final Throwable error) {
        setLoading(false);
    }

    /** Shortcut method for clearer signature. Also ignoring because as above. */
    private static void ignoreFinish() {
        /* Intentional no-op. */
    }

    /**
     * Update a target chat member, for which data was received from the backend
     * via websocket connection.
     * @param member - Member received.
     */
    private void onMemberAdded(final ChatMember member) {
        assertMainThread();
        final String roomId = member.getChatRoomUuid();
        loadRoom(roomId);
    }

    /**
     * Remove a target chat member, for which data was received from the backend
     * via websocket connection.
     * @param member - Member received.
     */
    private void onMemberLeft(final ChatMember member) {
        assertMainThread();
        final String roomId = member.getChatRoomUuid();
        loadRoom(roomId);
    }

    /**
     * Promote a target chat member, for which data was received from the backend
     * via websocket connection.
     * @param member - Member received.
     */
    private void onMemberPromoted(final ChatMember member) {
        assertMainThread();
        final String roomId = member.getChatRoomUuid();
        loadRoom(roomId);
    }

    /**
     * Handler for when a message was received.
     * @param message - Message received by the connected websocket.
     */
    private void onMessageCreated(final ChatMessage message) {
        assertMainThread();
        final String chatId = message.getChatRoomUuid();
        // storeMessage returns false when the room is not yet stored. For example, a message for
        // unknown room "r1" yields false, and onMessageStored then calls loadRoom("r1").
        final Disposable updateSubscription = Single.fromCallable(() -> storeMessage(
            chatId, message
        )).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                (final Boolean success) -> onMessageStored(chatId, success),
                ErrorMessages::logError
            );
        addSubscription(updateSubscription);
    }

    /** Result of message being stored to database. */
    private void onMessageStored(final String chatId, final Boolean success) {
        // Unboxing is safe here because storeMessage returns only true or false, never null.
        if (!success) {
            loadRoom(chatId);
        }
        // Nothing to do when the message was stored.
    }

    /**
     * Shortcut method for clearer signature.
     * @param uid - UID of the target chatroom to update.
     * @param message - Provided message to connect.
     * @return true if the room existed for this operation.
     */
    private Boolean storeMessage(final String uid, final ChatMessage message) {
        // The existence check comes first, so updateLastMessage only ever touches a room already
        // in chatStore.
        if (this.chatStore.getByUuid(uid) != null) {
            // The last message is kept as mapper.toJson output, together with the message's own
            // createdAt.
            this.chatStore.updateLastMessage(
                uid,
                this.mapper.toJson(message),
                message.getSentDate()
            );
            return true;
        } else {
            return false;
        }
    }

    /**
     * Observe socket connection state events.
     * @param newState - New connection state to handle.
     */
    private void onSocketStateChanged(final ChatSocket.ConnectionState newState) {
        /* Intentional no-op. */
    }

    /**
     * Hook for the initial state value, as
     * {@link #onSocketStateChanged} is not triggered on start of event stream.
     * @param initialState - Socket state upon enabling subscriptions.
     */
    private void onSocketInitial(final ChatSocket.ConnectionState initialState) {
        /* Intentional no-op. */
    }

    /**
     * Handle updates for an existing chatroom received by the backend via the websocket.
     * @param response - Response received by the connected websocket.
     */
    private void onRoomUpdate(final ChatResponse response) {
        assertMainThread();
        final RequestAction action = response.getAction();
        // Only UPDATE is handled. The payload is cast only inside this branch.
        if (action == RequestAction.UPDATE) {
            final ChatRoom chatRoom = ((ChatRoomPayload) response.getPayload()).getData();
            refreshRoom(chatRoom);
        }
    }

    private void refreshRoom(final ChatRoom room) {
        assertMainThread();
        room.getUuid();
        final Disposable publishSubscription = Completable.fromAction(
            () -> storeRoom(room)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ChatRoomPresenter::onRoomDone,
                ErrorMessages::logError
            );
        addSubscription(publishSubscription);
    }

    /** Completion of the room update; nothing else to do. */
    private static void onRoomDone() {
        /* Intentional no-op. */
    }

    /**
     * Shortcut method for clearer signature. The room is converted to a database entity.
     * @param chatRoom - Room to store into the database.
     */
    private void storeRoom(final ChatRoom chatRoom) {
        // Same write as storeAndReturnRoom, used where the room is not passed on.
        this.chatStore.upsert(
            this.mapper.toChatRoomDto(chatRoom)
        );
    }

    /**
     * Shortcut method for clearer signature. The room is converted to a database entity and
     * returned again afterwards.
     * @param chatRoom - Room to store and return.
     * @return the same room result as the input, after db operations.
     */
    private ChatRoom storeAndReturnRoom(final ChatRoom chatRoom) {
        this.chatStore.upsert(
            this.mapper.toChatRoomDto(chatRoom)
        );
        return chatRoom;
    }

    private List storeMembers(final List newMembers) {
        // The raw list goes straight to mapper.toChatRoomDtos, so its elements must be what that
        // mapper accepts. The same list is returned so the chain can continue.
        this.chatStore.upsertAll(
            this.mapper.toChatRoomDtos(newMembers)
        );
        // Pass the received list on down the chain.
        return newMembers;
    }

}
