/*
 * Specializes the generic EntityDao base for UserDirectoryEntry entities, adding no members.
 */
package app.chat.room;

import app.chat.entity.UserDirectoryEntry;

public abstract class AbstractUserDirectoryDao extends EntityDao<UserDirectoryEntry> {}
