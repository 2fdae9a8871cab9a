/*
 * Wraps one ContactsSyncerProvider in a final field that only code in the contacts package can
 * read.
 */
package contacts;

/**
 * The contacts syncer that the component hands to the tell-friends presenter; the tree gives it no
 * work beyond holding what it is made from.
 */
public final class ContactsSyncer {
    final ContactsSyncerProvider source;

    public ContactsSyncer(ContactsSyncerProvider source) {
        this.source = source;
    }
}
