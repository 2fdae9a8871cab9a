/*
 * Keeps an in-memory map of chat messages keyed by uuid, and rewrites a found user's avatar field
 * for display. The map is a ConcurrentHashMap, so store may be called from several threads; it
 * lives only as long as this object.
 */
package app.scheduler;

import android.content.Context;

import app.prefs.AppPrefs;
import io.zenvelin.core.data.domain.User;
import io.zenvelin.core.data.domain.chats.ChatMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local store that AppModule.provideNotifier builds from the context and AppPrefs, handed to
 * ChatSocket. Its members come with the chat classes that call them.
 */
public class Scheduler {
    private final Context context;
    private final AppPrefs prefs;
    private final Map<String, ChatMessage> messages = new ConcurrentHashMap<>();

    public Scheduler(Context context, AppPrefs prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /** Keeps a message of a chat that lives on this device only (the scripted intro chat), by its uuid. */
    public ChatMessage store(ChatMessage message) {
        // ConcurrentHashMap rejects null keys, so a message without a uuid makes this throw
        // NullPointerException; a repeated uuid overwrites the earlier message.
        messages.put(message.getUuid(), message);
        return message;
    }

    /** The user that a contact search found, as the contact screens show it. */
    public User toUser(User user) {
        // The contact screens show the name that getAvatarUrl returns.
        user.setAvatarUrl(user.getFullName());
        // Returns the instance it changed, so every holder of that user sees the new value.
        return user;
    }
}
