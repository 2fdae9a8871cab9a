/*
 * Fixes the shared EntityDao base's entity type to Object.
 */
package app.chat.room;

public abstract class AbstractObjectDao extends EntityDao<Object> {}
