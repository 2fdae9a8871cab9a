/*
 * Each get() creates a new DefaultMessageRepository from the local and remote sources their
 * providers return at that moment. It also passes Kotlin's Dispatchers.IO, reached from Java
 * through getIO().
 */
package app.di;

import app.message.DefaultMessageRepository;
import app.message.MessageRepository;
import app.remote.datasource.MessageDao;
import app.remote.datasource.RemoteMessageDataSource;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * Supplies the chat message repository over the local and the GraphQL message sources.
 */
public final class MessageRepositoryFactory {
    public static Provider<MessageRepository> create(AppModule module, Provider<MessageDao> local,
            Provider<RemoteMessageDataSource> remote) {
        return () -> new DefaultMessageRepository(local.get(), remote.get(), Dispatchers.getIO());
    }
}
