/*
 * Each get() resolves the database and returns its messageDao, the PusherMessageDao that
 * MessageDaoFactory and RemoteMessageDataSourceFactory also take.
 */
package app.di;

import app.chat.room.PusherMessageDao;
import io.zenvelin.cache.db.AppDatabase;
import javax.inject.Provider;

/**
 * Supplies the Room DAO of the chat messages.
 */
public final class ChatRoomStoreFactory {
    public static Provider<PusherMessageDao> create(AppModule module, Provider<AppDatabase> database) {
        return () -> database.get().messageDao();
    }
}
