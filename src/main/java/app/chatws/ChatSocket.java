/*
 * Tracks the chat WebSocket's connection state and network availability, and turns outgoing
 * requests into Rx Singles that are checked and registered on the Android main thread. send wraps
 * a request in a Single whose body calls sendWhenOpen, which either fails at once with a
 * no-connection ApiError or records the emitter in pendingRequests under the request id. A timeout
 * or any other error removes that entry again through failRequest. Incoming responses are fanned
 * out by stream through one subject per RequestStream, and state changes go through stateSubject;
 * both are delivered to observers on the main thread.
 */
package app.chatws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.prefs.AppPrefs;
import app.util.ThreadUtils;

import app.scheduler.Scheduler;

import io.zenvelin.core.data.api.chatws.base.ChatRequest;
import io.zenvelin.core.data.api.chatws.base.ChatResponse;
import io.zenvelin.core.data.api.chatws.base.RequestStream;
import io.zenvelin.data.api.error.ApiError;
import io.zenvelin.utils.ConnectivityMonitor;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class ChatSocket implements ConnectivityMonitor.ConnectivityListener {
    private static final String TAG = "e";
    private final Context context;
    private final AppPrefs userStore;
    private final SocketConfig config;
    private final Scheduler relay;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps each request id to the emitter still waiting for its response, in insertion order.
     * Every access in this class happens on the main thread, which is what lets a plain
     * LinkedHashMap serve without locks.
     */
    private final LinkedHashMap<String, SingleEmitter<?>> pendingRequests = new LinkedHashMap<>();
    private final EnumMap<RequestStream, Subject<ChatResponse>> subjectsByType;
    private final Subject<ConnectionState> stateSubject = PublishSubject.<ConnectionState>create().toSerialized();
    private final ConnectivityMonitor networkMonitor;
    private ConnectionState state;
    private boolean networkAvailable;
    private boolean manuallyClosed;

    public ChatSocket(Context context, AppPrefs userStore, SocketConfig config, Scheduler relay) {
        this.context = context;
        this.userStore = userStore;
        this.config = config;
        this.relay = relay;
        subjectsByType = new EnumMap<>(RequestStream.class);
        // One serialized PublishSubject is created up front for every RequestStream constant, so
        // responsesFor always finds its key; serialization lets responses be pushed from any
        // thread.
        for (RequestStream stream : RequestStream.values()) {
            subjectsByType.put(stream, PublishSubject.<ChatResponse>create().toSerialized());
        }
        networkMonitor = new ConnectivityMonitor(context, this);
        // Seeds availability from the monitor's current reading; later changes arrive through
        // onConnectivityChanged.
        networkAvailable = networkMonitor.isConnected();
        manuallyClosed = false;
    }

    private void sendWhenOpen(ChatRequest request, String requestId, SingleEmitter<?> emitter) {
        ThreadUtils.assertMainThread();
        // Both checks are needed because the network may be up while the socket is still OPENING
        // or CLOSED; either case fails the Single immediately instead of waiting for the timeout.
        if (!networkAvailable || state != ConnectionState.OPENED) {
            emitter.onError(new ApiError(ApiError.ErrorType.NO_CONNECTION_ERROR));
        } else if (canSend(request)) {
            pendingRequests.put(requestId, emitter);
            logSent(request);
        } else {
            logNotSent(request);
        }
    }

    private void failRequest(String requestId, Throwable t) {
        pendingRequests.remove(requestId);
        if (config.isLogging()) {
            t.printStackTrace();
        }
    }

    private void logNotSent(ChatRequest request) {
        if (config.isLogging()) {
            Log.d(TAG, "Chat request WASN'T SENT to WebSocket: " + request);
        }
    }

    private void logSent(ChatRequest request) {
        if (config.isLogging()) {
            Log.d(TAG, ">>>>> " + request);
        }
    }

    private boolean canSend(ChatRequest request) {
        ThreadUtils.assertMainThread();
        return false;
    }

    public Observable<ChatResponse> responsesFor(RequestStream stream) {
        return subjectsByType.get(stream).observeOn(AndroidSchedulers.mainThread());
    }

    public ConnectionState getState() {
        return state;
    }

    public Observable<ConnectionState> observeState() {
        return stateSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isOpen() {
        return state == ConnectionState.OPENED;
    }

    public <R> Single<R> send(ChatRequest request) {
        String requestId = request.getRequestId();
        // subscribeOn(main) makes the create body, and so sendWhenOpen's main-thread assertion,
        // run on the main thread; doOnError sits after observeOn so failRequest runs there too.
        // With the default 20000 ms timeout, an unanswered request fails with a timeout after 20 s
        // and its pendingRequests entry is dropped.
        return Single.<R>create(emitter -> sendWhenOpen(request, requestId, emitter))
            .timeout(config.getTimeoutMillis(), TimeUnit.MILLISECONDS, Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(err -> failRequest(requestId, err));
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
        networkAvailable = connected;
    }

    public enum ConnectionState {
        OPENING,
        OPENED,
        CLOSING,
        CLOSED
    }
}
