/*
 * Every get() calls provideNetworkStatus with the context the provider returns then, creating a
 * new NetworkStatus each time.
 */
package app.di;

import android.content.Context;

import io.zenvelin.utils.NetworkStatus;
import javax.inject.Provider;

/**
 * Supplies NetworkStatus through AppModule.provideNetworkStatus.
 */
public final class NetworkStatusFactory {
    public static Provider<NetworkStatus> create(AppModule module, Provider<Context> context) {
        return () -> module.provideNetworkStatus(context.get());
    }
}
