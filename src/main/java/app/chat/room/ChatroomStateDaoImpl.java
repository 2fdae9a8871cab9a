/*
 * Reads and writes only the presence columns of users. The insert fills the remaining NOT NULL
 * columns with literals, the update sets three columns, and findState reads three back. Every
 * write runs in its own transaction, which commits only if the adapter call returns. insert and
 * update share bindState, so parameters 1 to 3 mean the same in both. Dates go to last_active_on
 * as DateUtils2 text and come back through parseDate.
 */
package app.chat.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.chat.entity.ChatroomState;
import app.chat.mapping.DateUtils2;

/**
 * Room DAO of the members' presence, kept in the `users` table (uuid, is_online, last_active_on).
 * A new row gets 0 in the other NOT NULL columns.
 */
public final class ChatroomStateDaoImpl extends AbstractChatroomStateDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<ChatroomState> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ChatroomState> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<ChatroomState> updateAdapter;

    public ChatroomStateDaoImpl(RoomDatabase database) {
        db = database;
        insertionAdapter = new EntityInsertionAdapter<ChatroomState>(database) {
            @Override
            public String createQuery() {
                // On a key conflict, OR REPLACE deletes the old row and writes this one, so
                // verified, last_chat_opened_local_timestamp and streak_count fall back to 0.
                return "INSERT OR REPLACE INTO `users` (`uuid`,`is_online`,`last_active_on`,`verified`,`last_chat_opened_local_timestamp`,`streak_count`) VALUES (?,?,?,0,0,0)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatroomState state) {
                bindState(statement, state);
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<ChatroomState>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `users` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatroomState state) {
                // Only the uuid is bound; a null uuid deletes nothing, since uuid = NULL is never
                // true in SQL.
                bindText(statement, 1, state.getUuid());
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<ChatroomState>(database) {
            @Override
            public String createQuery() {
                // A constraint error aborts the statement and throws, so update ends its
                // transaction without committing.
                return "UPDATE OR ABORT `users` SET `uuid` = ?,`is_online` = ?,`last_active_on` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatroomState state) {
                bindState(statement, state);
                // Parameter 4 is the WHERE uuid, the same value as parameter 1, so a row keeps its
                // key.
                bindText(statement, 4, state.getUuid());
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            // bindString does not take null, so null text is bound as SQL NULL.
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindState(SupportSQLiteStatement statement, ChatroomState state) {
        bindText(statement, 1, state.getUuid());
        // Stored as 1 or 0; findState reads any non-zero value as active.
        statement.bindLong(2, state.isActive() ? 1 : 0);
        bindText(statement, 3, DateUtils2.formatDate(state.getUpdatedOn()));
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty, because dates are turned to text by hand in bindState and findState.
        return Collections.emptyList();
    }

    @Override
    public long insert(ChatroomState obj) {
        // Throws when called from within a suspending Room transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(obj);
            // Reached only if the insert returned; an exception skips it, and endTransaction in
            // finally rolls the write back.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAndReturnIds(ChatroomState... objs) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All rows share one transaction, so one failing row undoes the rows before it.
            List<Long> ids = insertionAdapter.insertAndReturnIdsList(objs);
            db.setTransactionSuccessful();
            return ids;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int update(ChatroomState obj) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Count of rows changed: 0 when no stored row has this uuid.
            int count = updateAdapter.handle(obj);
            db.setTransactionSuccessful();
            return count;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int updateAll(ChatroomState... objs) {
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

    @Override
    public int delete(ChatroomState... obj) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Count of rows deleted; a state that is not stored adds 0.
            int count = deletionAdapter.handleMultiple(obj);
            db.setTransactionSuccessful();
            return count;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The stored presence of the member with this uuid, or null.
     */
    @Override
    public ChatroomState findState(String chatroom) {
        // The query comes from Room's shared pool with one bind slot and is released in finally.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE uuid = ?", 1);
        // A null uuid binds NULL, which matches no row, so the result is null.
        if (chatroom == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatroom);
        }
        db.assertNotSuspendingTransaction();
        // The cursor is not copied, so every read must happen before finally closes it.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int onlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_online");
            int activeOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_active_on");
            ChatroomState state = null;
            // Only the first match is read; any later ones are ignored.
            if (cursor.moveToFirst()) {
                state = new ChatroomState();
                state.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                // A NULL is_online reads as 0, and so as inactive.
                state.setActive(cursor.getInt(onlineIndex) != 0);
                // A stored NULL stays null and never reaches parseDate.
                state.setUpdatedOn(cursor.isNull(activeOnIndex) ? null : DateUtils2.parseDate(cursor.getString(activeOnIndex)));
            }
            return state;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
