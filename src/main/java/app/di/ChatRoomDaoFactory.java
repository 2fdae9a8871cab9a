/*
 * Each get() resolves the database provider first and then returns its chatRoomDao, so the DAO
 * always belongs to whatever database that provider yields.
 */
package app.di;

import app.chat.room.ChatRoomDao;
import io.zenvelin.cache.db.AppDatabase;
import javax.inject.Provider;

/**
 * Supplies the Room DAO of the chat rooms.
 */
public final class ChatRoomDaoFactory {
    public static Provider<ChatRoomDao> create(AppModule module, Provider<AppDatabase> database) {
        return () -> database.get().chatRoomDao();
    }
}
