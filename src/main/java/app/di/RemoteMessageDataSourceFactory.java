/*
 * Each get() resolves the DAO, Gson and client provider, then asks the client provider for
 * getClient(). The Apollo client therefore comes from whatever GqlApolloClientProvider the graph
 * supplies and is built on its first use.
 */
package app.di;

import com.google.gson.Gson;

import app.chat.room.PusherMessageDao;
import app.remote.datasource.RemoteMessageDataSource;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * Supplies the GraphQL message source: the messages DAO, Gson, the IO dispatcher and the Apollo
 * client of the selected server.
 */
public final class RemoteMessageDataSourceFactory {
    public static Provider<RemoteMessageDataSource> create(AppModule module, Provider<PusherMessageDao> dao,
            Provider<Gson> gson, Provider<GqlApolloClientProvider> client) {
        return () -> new RemoteMessageDataSource(dao.get(), gson.get(), Dispatchers.getIO(), client.get().getClient());
    }
}
