/*
 * Each get() builds a new ChatRoomMapper around the Gson that the provider returns at that time.
 */
package app.di;

import com.google.gson.Gson;

import app.chat.mapping.ChatRoomMapper;
import javax.inject.Provider;

/**
 * Supplies the chat room mapper on the app's Gson.
 */
public final class ChatRoomMapperFactory {
    public static Provider<ChatRoomMapper> create(AppModule module, Provider<Gson> gson) {
        return () -> new ChatRoomMapper(gson.get());
    }
}
