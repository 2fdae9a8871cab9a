/*
 * Implements the user directory DAO against the `userDirectory` table. The constructor builds the
 * insert, update and delete adapters once. Each public write is blocking: it asserts it is not
 * inside a suspending transaction and wraps the adapter call in its own transaction, so the
 * entries passed to one call commit or roll back together. Inserts and updates resolve conflicts
 * with REPLACE. The profile image is split into two URL columns, and synced_on is stored as
 * DateUtils2 text.
 */
package app.chat.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.zenvelin.core.data.domain.ImageSpecs;

import java.util.Collections;
import java.util.List;

import app.chat.entity.UserDirectoryEntry;
import app.chat.mapping.DateUtils2;

public final class UserDirectoryDao extends AbstractUserDirectoryDao {
    /**
     * Every adapter call and transaction in this class runs against this database.
     */
    private final RoomDatabase db;
    /**
     * Its INSERT OR REPLACE query means inserting an entry whose key already exists deletes the
     * old row and writes the new one, rather than failing or being skipped.
     */
    private final EntityInsertionAdapter<UserDirectoryEntry> insertionAdapter;
    /**
     * Matches rows by uuid alone, so the other fields of the entry passed in have no effect on
     * what is deleted.
     */
    private final EntityDeletionOrUpdateAdapter<UserDirectoryEntry> deletionAdapter;
    /**
     * Rewrites all nine columns of the row whose uuid equals the entry's uuid. OR REPLACE resolves
     * any constraint conflict by removing the conflicting row.
     */
    private final EntityDeletionOrUpdateAdapter<UserDirectoryEntry> updateAdapter;

    public UserDirectoryDao(RoomDatabase database) {
        db = database;
        insertionAdapter = new EntityInsertionAdapter<UserDirectoryEntry>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 9 follow this column order, which bind must mirror.
                return "INSERT OR REPLACE INTO `userDirectory` (`uuid`,`full_name`,`jwt`,`smooch_id`,`synced_on`,`designation`,`superpower`,`profile_full_size_image_url`,`profile_thumbnail_image_url`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserDirectoryEntry entry) {
                if (entry.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entry.getUuid());
                }
                if (entry.getFullName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.getFullName());
                }
                if (entry.getJwt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entry.getJwt());
                }
                if (entry.getSmoochId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entry.getSmoochId());
                }
                // A null synced_on, or one DateUtils2 formats to null, binds NULL.
                String syncedOn = DateUtils2.formatDate(entry.getSyncedOn());
                if (syncedOn == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, syncedOn);
                }
                if (entry.getDesignation() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entry.getDesignation());
                }
                if (entry.getSuperpower() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entry.getSuperpower());
                }
                // The nested image object is flattened into two columns. When it is null, both URL
                // columns bind NULL. Otherwise each URL is bound, or nulled, on its own, so an
                // image with only a thumbnail stores NULL in the full-size column.
                ImageSpecs specs = entry.getProfileImage();
                if (specs != null) {
                    if (specs.getFullSizeUrl() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, specs.getFullSizeUrl());
                    }
                    if (specs.getThumbnailUrl() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, specs.getThumbnailUrl());
                    }
                } else {
                    statement.bindNull(8);
                    statement.bindNull(9);
                }
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<UserDirectoryEntry>(database) {
            @Override
            public String createQuery() {
                // Deletion needs only the uuid placeholder, which bind fills from the entry.
                return "DELETE FROM `userDirectory` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserDirectoryEntry entry) {
                if (entry.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entry.getUuid());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<UserDirectoryEntry>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 9 set the columns, and placeholder 10 is the uuid in the WHERE
                // clause.
                return "UPDATE OR REPLACE `userDirectory` SET `uuid` = ?,`full_name` = ?,`jwt` = ?,`smooch_id` = ?,`synced_on` = ?,`designation` = ?,`superpower` = ?,`profile_full_size_image_url` = ?,`profile_thumbnail_image_url` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserDirectoryEntry entry) {
                if (entry.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entry.getUuid());
                }
                if (entry.getFullName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.getFullName());
                }
                if (entry.getJwt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entry.getJwt());
                }
                if (entry.getSmoochId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entry.getSmoochId());
                }
                String syncedOn = DateUtils2.formatDate(entry.getSyncedOn());
                if (syncedOn == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, syncedOn);
                }
                if (entry.getDesignation() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entry.getDesignation());
                }
                if (entry.getSuperpower() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entry.getSuperpower());
                }
                ImageSpecs specs = entry.getProfileImage();
                if (specs != null) {
                    if (specs.getFullSizeUrl() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, specs.getFullSizeUrl());
                    }
                    if (specs.getThumbnailUrl() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, specs.getThumbnailUrl());
                    }
                } else {
                    statement.bindNull(8);
                    statement.bindNull(9);
                }
                // The WHERE uuid is the same value written to column 1, so an update never moves
                // an entry to a different uuid.
                if (entry.getUuid() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entry.getUuid());
                }
            }
        };
    }

    /**
     * Returns an empty list because dates go through explicit DateUtils2 calls instead of
     * registered converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the row id that insertAndReturnId reports for the written row. Under REPLACE, an
     * existing uuid is removed first and the new row takes its place.
     */
    @Override
    public long insert(UserDirectoryEntry obj) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(obj);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts every given entry in one transaction and returns their row ids in argument order. A
     * failure on any entry rolls back all of them.
     */
    @Override
    public List<Long> insertAndReturnIds(UserDirectoryEntry... objs) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            List<Long> ids = insertionAdapter.insertAndReturnIdsList(objs);
            db.setTransactionSuccessful();
            return ids;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns how many rows the adapter changed. An entry whose uuid has no stored row returns 0
     * and commits nothing new.
     */
    @Override
    public int update(UserDirectoryEntry obj) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            int count = updateAdapter.handle(obj);
            db.setTransactionSuccessful();
            return count;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The counts of all given entries are summed. For example, three entries of which two exist
     * return 2.
     */
    @Override
    public int updateAll(UserDirectoryEntry... objs) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            int count = updateAdapter.handleMultiple(objs);
            db.setTransactionSuccessful();
            return count;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the total number of rows removed. For example, delete(a, b) where only a is stored
     * returns 1, and an empty argument list returns 0.
     */
    @Override
    public int delete(UserDirectoryEntry... obj) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            int count = deletionAdapter.handleMultiple(obj);
            db.setTransactionSuccessful();
            return count;
        } finally {
            db.endTransaction();
        }
    }
}
