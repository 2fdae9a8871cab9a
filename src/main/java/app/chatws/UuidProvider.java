/*
 * Supplies the current user's UUID to chat request builders on demand.
 */
package app.chatws;

public interface UuidProvider {
    String getUuid();
}
