/*
 * Implements PusherMessageDao over Room for the `messages` table. The constructor builds the
 * insert and update adapters and the shared statements once, and every call reuses them. Reads
 * come back either as LiveData lists, which rerun their query whenever the table is invalidated,
 * or as a single message through a suspending CoroutinesRoom call. Each write runs inside a
 * database transaction. synced_on goes through DateUtils2 as text in both directions, while
 * updated_on is stored and read as the string the message already holds.
 */
package app.chat.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.zenvelin.cache.db.entity.PusherMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.chat.mapping.DateUtils2;

public final class MessageDao implements PusherMessageDao {
    /**
     * Every adapter, shared statement, query and transaction in this class runs against this one
     * database.
     */
    private final RoomDatabase db;
    /**
     * Used only by insertMessage. Its INSERT OR IGNORE query means a row that conflicts with an
     * existing key is skipped without an error, and the stored row stays unchanged.
     */
    private final EntityInsertionAdapter<PusherMessage> insertionAdapter;
    /**
     * Used only by updateMessage. It rewrites every column of the row whose uuid matches the
     * message's uuid.
     */
    private final EntityDeletionOrUpdateAdapter<PusherMessage> updateAdapter;
    /**
     * Each shared statement holds one compiled SQL statement that is reused across calls. Every
     * acquire is paired with a release in a finally block, so a failing update still returns the
     * statement.
     */
    private final SharedSQLiteStatement updateServerUuidStatement;
    private final SharedSQLiteStatement updateStatusStatement;
    private final SharedSQLiteStatement setOrganizationStatement;
    /**
     * Marks messages as deleted by setting the flag instead of removing rows, so the rows stay in
     * the table but the observe queries filter them out.
     */
    private final SharedSQLiteStatement markDeletedStatement;
    /**
     * Has no WHERE clause, so it empties the whole table regardless of chatroom or organization.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByOrganizationStatement;

    public MessageDao(RoomDatabase database) {
        db = database;
        insertionAdapter = new EntityInsertionAdapter<PusherMessage>(database) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder order: positions 1 to 11 in bind must
                // follow it, so reordering columns here means renumbering every bind call.
                return "INSERT OR IGNORE INTO `messages` (`uuid`,`serverUuid`,`chatroom`,`content`,`synced_on`,`updated_on`,`direction`,`type`,`deleted`,`organization`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PusherMessage message) {
                // Each nullable string field is bound as SQL NULL when absent, never as an empty
                // string.
                if (message.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, message.getUuid());
                }
                if (message.getServerUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, message.getServerUuid());
                }
                if (message.getChatroom() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, message.getChatroom());
                }
                if (message.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, message.getContent());
                }
                // synced_on is stored as the text DateUtils2.formatDate produces, and a null
                // result binds NULL. The read paths reverse this with DateUtils2.parseDate.
                String syncedOn = DateUtils2.formatDate(message.getSyncedOn());
                if (syncedOn == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, syncedOn);
                }
                // updated_on needs no conversion: the message already holds it as a string, and it
                // is written as given.
                if (message.getUpdatedOn() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, message.getUpdatedOn());
                }
                if (message.getDirection() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, message.getDirection());
                }
                if (message.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, message.getType());
                }
                // The boolean is stored as an integer, 1 for deleted and 0 for not. The observe
                // queries test `deleted = 0`, and the readers treat any non-zero value as true.
                statement.bindLong(9, (long) (message.isDeleted() ? 1 : 0));
                if (message.getOrganization() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, message.getOrganization());
                }
                if (message.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, message.getStatus());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<PusherMessage>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement with an exception, which
                // then propagates out of the surrounding transaction in updateMessage.
                return "UPDATE OR ABORT `messages` SET `uuid` = ?,`serverUuid` = ?,`chatroom` = ?,`content` = ?,`synced_on` = ?,`updated_on` = ?,`direction` = ?,`type` = ?,`deleted` = ?,`organization` = ?,`status` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PusherMessage message) {
                if (message.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, message.getUuid());
                }
                if (message.getServerUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, message.getServerUuid());
                }
                if (message.getChatroom() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, message.getChatroom());
                }
                if (message.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, message.getContent());
                }
                String syncedOn = DateUtils2.formatDate(message.getSyncedOn());
                if (syncedOn == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, syncedOn);
                }
                if (message.getUpdatedOn() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, message.getUpdatedOn());
                }
                if (message.getDirection() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, message.getDirection());
                }
                if (message.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, message.getType());
                }
                statement.bindLong(9, (long) (message.isDeleted() ? 1 : 0));
                if (message.getOrganization() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, message.getOrganization());
                }
                if (message.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, message.getStatus());
                }
                // Position 12 feeds the WHERE clause with the same uuid that position 1 writes, so
                // this adapter always targets the message's current uuid and never changes it.
                if (message.getUuid() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, message.getUuid());
                }
            }
        };
        updateServerUuidStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Both placeholders are bound per call by the method that acquires the statement.
                // An unknown uuid updates zero rows.
                return "UPDATE messages SET serverUuid = ? where uuid = ?";
            }
        };
        updateStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE messages SET status = ? where uuid = ?";
            }
        };
        setOrganizationStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause: a single execution sets the organization on every message
                // in the table.
                return "UPDATE messages SET organization = ?";
            }
        };
        markDeletedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE messages SET deleted=1 WHERE chatroom = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages";
            }
        };
        deleteByOrganizationStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages WHERE organization = ?";
            }
        };
    }

    /**
     * Returns an empty list because the dates are converted by explicit DateUtils2 calls rather
     * than by registered type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public LiveData<List<PusherMessage>> observeMessagesSince(String chatroom, Date date, String organization) {
        // Only rows of one chatroom and organization are returned, with updated_on later than the
        // given date, not deleted, and content without the substring "emostart", oldest first. The
        // `>` is SQLite's text comparison between the stored updated_on strings and the
        // DateUtils2-formatted date.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages where chatroom = ? and organization=? and updated_on > ? and deleted = 0 and content not like '%emostart%' order by updated_on asc",
                3);
        // A null chatroom or organization binds NULL, and `= NULL` is never true in SQL, so the
        // LiveData then always emits an empty list.
        if (chatroom == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatroom);
        }
        if (organization == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, organization);
        }
        // A null date, or one DateUtils2 formats to null, binds NULL. `updated_on > NULL` is never
        // true, so no rows match.
        String since = DateUtils2.formatDate(date);
        if (since == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, since);
        }
        // The arguments are bound once, here. Each refresh caused by a change to `messages` reruns
        // the same bound query with the same chatroom, organization and date. The false flag runs
        // it outside a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<PusherMessage>>() {
            @Override
            public List<PusherMessage> call() {
                // The query runs without a cancellation signal and without copying the cursor, so
                // rows are read straight from it.
                Cursor cursor = DBUtil.query(db, query, false, null);
                List<PusherMessage> list;
                try {
                    // Columns are found by name on each run. getColumnIndexOrThrow throws if the
                    // table lacks one of them, so the mapping below never reads a wrong index.
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int serverUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverUuid");
                    int chatroomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatroom");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int syncedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced_on");
                    int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    int organizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organization");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    // Presized to the row count, so an empty result yields an empty list, not
                    // null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PusherMessage message = new PusherMessage();
                        message.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                        message.setServerUuid(cursor.isNull(serverUuidIndex) ? null : cursor.getString(serverUuidIndex));
                        message.setChatroom(cursor.isNull(chatroomIndex) ? null : cursor.getString(chatroomIndex));
                        message.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                        // A NULL synced_on is passed to parseDate as null. Whatever parseDate
                        // returns for that becomes the message's date.
                        message.setSyncedOn(DateUtils2.parseDate(cursor.isNull(syncedOnIndex) ? null : cursor.getString(syncedOnIndex)));
                        message.setUpdatedOn(cursor.isNull(updatedOnIndex) ? null : cursor.getString(updatedOnIndex));
                        message.setDirection(cursor.isNull(directionIndex) ? null : cursor.getString(directionIndex));
                        message.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        // Any non-zero stored value reads as deleted. For example, 1 gives true
                        // and 0 gives false.
                        message.setDeleted(cursor.getInt(deletedIndex) != 0);
                        message.setOrganization(cursor.isNull(organizationIndex) ? null : cursor.getString(organizationIndex));
                        message.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                        list.add(message);
                    }
                } finally {
                    // The cursor is closed even when mapping a row throws, but the query stays
                    // acquired for later refreshes.
                    cursor.close();
                }
                return list;
            }

            // The query is shared by every refresh of the LiveData, so it is released only here.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public LiveData<List<PusherMessage>> observeMessages(String chatroom, String organization) {
        // Same filter as observeMessagesSince without the date bound, so it emits every visible
        // message of the chatroom and organization, oldest first. Null arguments likewise give an
        // empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages where chatroom = ? and organization=? and content not like '%emostart%' and deleted = 0 order by updated_on asc",
                2);
        if (chatroom == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatroom);
        }
        if (organization == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, organization);
        }
        // Tracks the `messages` table the same way: any write through this DAO's other methods
        // triggers a fresh query while the LiveData is observed.
        return db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<PusherMessage>>() {
            @Override
            public List<PusherMessage> call() {
                Cursor cursor = DBUtil.query(db, query, false, null);
                List<PusherMessage> list;
                try {
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int serverUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverUuid");
                    int chatroomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatroom");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int syncedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced_on");
                    int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    int organizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organization");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PusherMessage message = new PusherMessage();
                        message.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                        message.setServerUuid(cursor.isNull(serverUuidIndex) ? null : cursor.getString(serverUuidIndex));
                        message.setChatroom(cursor.isNull(chatroomIndex) ? null : cursor.getString(chatroomIndex));
                        message.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                        message.setSyncedOn(DateUtils2.parseDate(cursor.isNull(syncedOnIndex) ? null : cursor.getString(syncedOnIndex)));
                        message.setUpdatedOn(cursor.isNull(updatedOnIndex) ? null : cursor.getString(updatedOnIndex));
                        message.setDirection(cursor.isNull(directionIndex) ? null : cursor.getString(directionIndex));
                        message.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        message.setDeleted(cursor.getInt(deletedIndex) != 0);
                        message.setOrganization(cursor.isNull(organizationIndex) ? null : cursor.getString(organizationIndex));
                        message.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                        list.add(message);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // The query is shared by every refresh of the LiveData, so it is released only here.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object getMessage(String uuid, Continuation<? super PusherMessage> continuation) {
        // The lookup is by uuid only: chatroom, organization, the deleted flag and the content
        // filter are not checked, so a soft-deleted message is still returned.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE uuid = ?", 1);
        if (uuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uuid);
        }
        // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
        // cancelled.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The result is delivered through the continuation, and the false flag runs the read
        // outside a transaction.
        return CoroutinesRoom.execute(db, false, signal, new Callable<PusherMessage>() {
            @Override
            public PusherMessage call() {
                PusherMessage message = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int serverUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverUuid");
                    int chatroomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatroom");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int syncedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced_on");
                    int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    int organizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organization");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    // Only the first row is mapped. When no row matches, message stays null and
                    // null is returned.
                    if (cursor.moveToFirst()) {
                        message = new PusherMessage();
                        message.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                        message.setServerUuid(cursor.isNull(serverUuidIndex) ? null : cursor.getString(serverUuidIndex));
                        message.setChatroom(cursor.isNull(chatroomIndex) ? null : cursor.getString(chatroomIndex));
                        message.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                        message.setSyncedOn(DateUtils2.parseDate(cursor.isNull(syncedOnIndex) ? null : cursor.getString(syncedOnIndex)));
                        message.setUpdatedOn(cursor.isNull(updatedOnIndex) ? null : cursor.getString(updatedOnIndex));
                        message.setDirection(cursor.isNull(directionIndex) ? null : cursor.getString(directionIndex));
                        message.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        message.setDeleted(cursor.getInt(deletedIndex) != 0);
                        message.setOrganization(cursor.isNull(organizationIndex) ? null : cursor.getString(organizationIndex));
                        message.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                    }
                } finally {
                    cursor.close();
                    // The query here runs exactly once, so it is released with the cursor, unlike
                    // the LiveData queries, which must survive refreshes.
                    query.release();
                }
                return message;
            }
        }, continuation);
    }

    @Override
    public Object markChatroomDeleted(String chatroom, Continuation<? super Integer> continuation) {
        // The true flag runs the callable in a transaction context on Room's writer path. It still
        // opens its own explicit transaction below so the update commits atomically.
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                SupportSQLiteStatement statement = markDeletedStatement.acquire();
                // A null chatroom binds NULL, which matches no row, so the result is 0.
                if (chatroom == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, chatroom);
                }
                db.beginTransaction();
                Integer updated;
                try {
                    // The count of rows whose deleted flag was set is the method's result. For
                    // example, a chatroom with 5 stored messages gives 5.
                    updated = statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    // The statement is released only after the transaction ends, so it is never
                    // handed back while still in use.
                    markDeletedStatement.release(statement);
                }
                return updated;
            }
        }, continuation);
    }

    @Override
    public void updateMessage(PusherMessage message) {
        // This call is blocking, and the assertion rejects being called from inside a suspending
        // transaction block.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The number of rows updated is discarded. An unknown uuid changes nothing and still
            // commits.
            updateAdapter.handle(message);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object insertMessage(PusherMessage message, Continuation<? super Unit> continuation) {
        // Suspending insert of a single message inside its own transaction.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    // Because of INSERT OR IGNORE, inserting a message whose key already exists
                    // leaves the earlier row as it was and reports no error. Use updateMessage to
                    // change it.
                    insertionAdapter.insert(message);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertMessages(List<PusherMessage> messages, Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside a single transaction.
        return RoomDatabaseKt.withTransaction(db,
                transactionContinuation -> PusherMessageDao.DefaultImpls.insertMessages(MessageDao.this, messages, transactionContinuation),
                continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByOrganization(String organization, Continuation<? super Unit> continuation) {
        // Physically deletes the rows of one organization. A null organization binds NULL, which
        // matches no row.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = deleteByOrganizationStatement.acquire();
                if (organization == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, organization);
                }
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteByOrganizationStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object setAllOrganization(String organization, Continuation<? super Unit> continuation) {
        // Overwrites the organization on every stored message. For example, after
        // setAllOrganization("x"), observeMessages(room, "x") returns all visible messages of
        // room. Passing null sets every row to NULL, after which no observe query matches any row.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = setOrganizationStatement.acquire();
                if (organization == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, organization);
                }
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    setOrganizationStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Sets the status of the message with this uuid.
     */
    @Override
    public Object updateStatus(String status, String uuid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = updateStatusStatement.acquire();
                // Placeholder 1 is the new status and placeholder 2 the uuid, matching the SQL
                // order rather than the parameter names.
                statement.bindString(1, status);
                statement.bindString(2, uuid);
                db.beginTransaction();
                try {
                    // A uuid with no stored row updates nothing, and the transaction still
                    // commits.
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    updateStatusStatement.release(statement);
                }
            }
        }, continuation);
    }
}
