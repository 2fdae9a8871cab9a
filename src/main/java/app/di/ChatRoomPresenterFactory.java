/*
 * Builds a new ChatRoomPresenter on each get(), resolving all eight dependency providers at that
 * moment: context, REST API, chat socket, room requests, the chat-room and chat-state DAOs, the
 * mapper and the scheduler. Whether these are shared with other presenters depends on what each
 * provider returns.
 */
package app.di;

import android.content.Context;

import app.chat.mapping.ChatRoomMapper;
import app.chat.room.AbstractChatroomStateDao;
import app.chat.room.ChatRoomDao;
import app.chatws.ChatRoomRequests;
import app.chatws.ChatSocket;
import app.message.ChatRoomPresenter;
import app.scheduler.Scheduler;
import io.zenvelin.data.api.rest.BotApi;
import javax.inject.Provider;

/**
 * Supplies the chat room presenter of the chat socket.
 */
public final class ChatRoomPresenterFactory {
    public static Provider<ChatRoomPresenter> create(AppModule module, Provider<Context> context,
            Provider<BotApi> api, Provider<ChatSocket> socket, Provider<ChatRoomRequests> rooms,
            Provider<ChatRoomDao> chatRooms, Provider<AbstractChatroomStateDao> states,
            Provider<ChatRoomMapper> mapper, Provider<Scheduler> scheduler) {
        return () -> new ChatRoomPresenter(context.get(), api.get(), socket.get(), rooms.get(), chatRooms.get(),
                states.get(), mapper.get(), scheduler.get());
    }
}
