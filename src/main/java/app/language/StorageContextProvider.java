/*
 * Builds a StorageContext for javax.inject by pulling a Context and a Storage from two wrapped
 * providers. create wraps the providers, and createHolder builds a holder from ready values. get
 * combines the two steps and returns a new holder on each call.
 */
package app.language;

import android.content.Context;

import javax.inject.Provider;
import app.storage.Storage;

public final class StorageContextProvider implements Provider {
    private final Provider<Context> contextProvider;

    private final Provider<Storage> storageProvider;

    public StorageContextProvider(Provider<Context> contextProvider, Provider<Storage> storageProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }

    public static StorageContextProvider create(Provider<Context> contextProvider, Provider<Storage> storageProvider) {
        return new StorageContextProvider(contextProvider, storageProvider);
    }

    public static StorageContext createHolder(Context context, Storage storage) {
        return new StorageContext(context, storage);
    }

    /**
     * Both providers are queried again on every call, so whether holders share a Context or
     * Storage depends on how those providers scope their values.
     */
    @Override
    public StorageContext get() {
        return createHolder(this.contextProvider.get(), this.storageProvider.get());
    }
}
