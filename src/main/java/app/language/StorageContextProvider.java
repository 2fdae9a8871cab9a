package app.language;

import android.content.Context;

import app.inject.InstanceSource;
import app.storage.Storage;

/**
 * Each get() asks the context source first, then the storage source, and wraps both in a new
 * StorageContext. Nothing is cached, so repeated calls give distinct holders.
 */
public final class StorageContextProvider implements InstanceSource {
    private final InstanceSource<Context> contextProvider;

    private final InstanceSource<Storage> storageProvider;

    public StorageContextProvider(InstanceSource<Context> contextProvider, InstanceSource<Storage> storageProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }

    public static StorageContextProvider create(InstanceSource<Context> contextProvider, InstanceSource<Storage> storageProvider) {
        return new StorageContextProvider(contextProvider, storageProvider);
    }

    public static StorageContext createHolder(Context context, Storage storage) {
        return new StorageContext(context, storage);
    }

    @Override
    public StorageContext get() {
        return createHolder(this.contextProvider.get(), this.storageProvider.get());
    }
}
