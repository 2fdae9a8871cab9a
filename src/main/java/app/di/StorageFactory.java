/*
 * Storage::new calls Storage's no-argument constructor, so each get() yields a new Storage.
 */
package app.di;

import app.storage.Storage;
import javax.inject.Provider;

/**
 * Supplies the app's Storage.
 */
public final class StorageFactory {
    public static Provider<Storage> create(AppModule module) {
        return Storage::new;
    }
}
