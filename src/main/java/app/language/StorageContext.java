/*
 * Pairs an Android Context with a Storage instance, both fixed in the constructor and never
 * exposed.
 */
package app.language;

import android.content.Context;

import app.storage.Storage;

public final class StorageContext {
    private Context context;

    private Storage storage;

    public StorageContext(Context context, Storage storage) {
        this.context = context;
        this.storage = storage;
    }
}
