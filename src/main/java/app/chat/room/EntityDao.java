/*
 * ChatRoomDao.upsert relies on insert returning -1 when no row went in, and then falls back to
 * update.
 */
package app.chat.room;

import java.util.List;

/**
 * Base of the Room DAOs: insert, update and delete of one entity type, each in its own
 * transaction.
 */
public abstract class EntityDao<T> {
    public abstract long insert(T obj);

    public abstract List<Long> insertAndReturnIds(T... objs);

    public abstract int update(T obj);

    public abstract int updateAll(T... objs);

    public abstract int delete(T... obj);
}
