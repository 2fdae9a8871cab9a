/*
 * Each get() wraps the PusherMessageDao returned by its provider in a new MessageDao; the same DAO
 * type backs RemoteMessageDataSource.
 */
package app.di;

import app.chat.room.PusherMessageDao;
import app.remote.datasource.MessageDao;
import javax.inject.Provider;

/**
 * Supplies the local message source over the messages DAO.
 */
public final class MessageDaoFactory {
    public static Provider<MessageDao> create(AppModule module, Provider<PusherMessageDao> dao) {
        return () -> new MessageDao(dao.get());
    }
}
