package app.storage;

/**
 * The app's storage that StorageContext carries next to the context; nothing reads from it yet.
 */
public class Storage {
}
