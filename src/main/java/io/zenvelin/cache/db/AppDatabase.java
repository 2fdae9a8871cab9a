/*
 * Declares the Room database and the chain of schema steps that bring an on-device cache from
 * version 5 to 16. Each Migration covers one version step, and Room chains them by their start and
 * end numbers; for example, a device at version 9 runs 9→10 through 15→16 in order. A step either
 * drops and recreates tables, adds columns with ALTER TABLE, or rebuilds messages by copying
 * through messages_backup, because SQLite cannot change a column's constraints or position in
 * place. Room generates the bodies of the abstract DAO getters.
 */
package io.zenvelin.cache.db;

import android.database.SQLException;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.chat.room.AbstractChatroomStateDao;
import app.chat.room.AbstractUserDirectoryDao;
import app.chat.room.ChatRoomDao;
import app.chat.room.PusherMessageDao;

/**
 * Room database for the local cache, with the schema migrations from version 5 on.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Rebuilds users, chat_rooms and notes from scratch instead of altering them, so rows cached
     * at version 5 in these tables are discarded. Each CREATE statement must match the version 6
     * entity exactly, or Room's schema check after migrating fails.
     */
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF EXISTS lets the step run on devices where a table was never created.
            database.execSQL("DROP TABLE IF EXISTS recent_contacts");
            database.execSQL("DROP TABLE IF EXISTS users");
            database.execSQL("CREATE TABLE users (uuid TEXT NOT NULL, first_name TEXT, last_name TEXT, full_name TEXT, is_online INTEGER NOT NULL, last_active_on TEXT, email TEXT, phone_no TEXT, facebook_id TEXT, country TEXT, super_power TEXT, verified INTEGER NOT NULL, last_chat_opened_local_timestamp INTEGER NOT NULL, chat_room_uuid TEXT, profile_full_size_image_url TEXT, profile_thumbnail_image_url TEXT, PRIMARY KEY(uuid))");
            database.execSQL("DROP TABLE IF EXISTS chat_rooms");
            database.execSQL("CREATE TABLE chat_rooms (uuid TEXT NOT NULL, title TEXT, default_title TEXT, is_group_chat INTEGER NOT NULL, is_bot_chat INTEGER NOT NULL, created_date TEXT, unread_count INTEGER NOT NULL, last_message_json TEXT, is_muted INTEGER NOT NULL, original_chat_members_json TEXT, details_loaded INTEGER NOT NULL, pinned INTEGER NOT NULL, pinned_local_timestamp INTEGER NOT NULL, last_opened_local_timestamp INTEGER NOT NULL, logo_full_size_image_url TEXT, logo_thumbnail_image_url TEXT, PRIMARY KEY(uuid))");
            database.execSQL("DROP TABLE IF EXISTS notes");
            database.execSQL("CREATE TABLE notes (uuid TEXT NOT NULL, title TEXT, body TEXT, content TEXT, tags TEXT, user_permissions TEXT, thumbnail TEXT, user_uuid TEXT, updated_on TEXT, PRIMARY KEY(uuid))");
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite requires a default for a NOT NULL column added by ALTER TABLE, so every
            // existing user and chat room gets streak_count 0.
            database.execSQL("ALTER TABLE users ADD COLUMN streak_count INTEGER default 0 NOT NULL");
            database.execSQL("ALTER TABLE chat_rooms ADD COLUMN streak_count INTEGER default 0 NOT NULL");
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column is nullable, so existing chat rooms get NULL and no default is needed.
            database.execSQL("ALTER TABLE chat_rooms ADD COLUMN country TEXT");
        }
    };

    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing chat rooms take is_verified 0 from the default.
            database.execSQL("ALTER TABLE chat_rooms ADD COLUMN is_verified INTEGER default 0 NOT NULL");
        }
    };

    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // All new notes columns are nullable except is_deleted, which gives every existing
            // note the value 0.
            database.execSQL("ALTER TABLE notes ADD COLUMN local_path TEXT");
            database.execSQL("ALTER TABLE notes ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE notes ADD COLUMN mime_type TEXT");
            database.execSQL("ALTER TABLE notes ADD COLUMN synced_on TEXT");
            database.execSQL("ALTER TABLE notes ADD COLUMN file_url TEXT");
            database.execSQL("ALTER TABLE notes ADD COLUMN public_path TEXT");
            database.execSQL("ALTER TABLE notes ADD COLUMN size BIGINT");
            database.execSQL("ALTER TABLE notes ADD COLUMN is_deleted SMALLINT default 0 NOT NULL");
        }
    };

    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Plain CREATE TABLE without IF NOT EXISTS, so this step fails if folders already
            // exists.
            database.execSQL("CREATE TABLE folders (uuid TEXT NOT NULL, title TEXT, updated_on TEXT, count INTEGER, synced_on TEXT, PRIMARY KEY(uuid))");
        }
    };

    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A new table keyed by uuid; every other column is nullable.
            database.execSQL("CREATE TABLE userDirectory (uuid TEXT NOT NULL, full_name TEXT, profile_full_size_image_url TEXT, profile_thumbnail_image_url TEXT, smooch_id TEXT, jwt TEXT, synced_on TEXT, superpower TEXT, designation TEXT, PRIMARY KEY(uuid))");
        }
    };

    private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e("migration", "12, 13");
            // Rows are keyed by the local uuid, serverUuid is also required, and chatroom becomes
            // 'bot' when an insert leaves it out.
            database.execSQL("CREATE TABLE messages (uuid TEXT NOT NULL, serverUuid TEXT NOT NULL, content TEXT, direction TEXT, synced_on TEXT, updated_on TEXT, type TEXT, chatroom TEXT default 'bot', PRIMARY KEY(uuid))");
            // The unique index allows one row per serverUuid, so inserting a second message with
            // the same server id fails unless the insert resolves conflicts.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_messages_serverUuid ON messages (serverUuid)");
        }
    };

    /**
     * Copies every row out to messages_backup, drops and recreates messages, then copies the rows
     * back. Naming the columns in each SELECT keeps the copy independent of column order.
     */
    private static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE messages_backup (uuid TEXT NOT NULL, serverUuid TEXT NOT NULL, content TEXT, direction TEXT, synced_on TEXT, updated_on TEXT, type TEXT, chatroom TEXT default 'bot', PRIMARY KEY(uuid))");
            database.execSQL("INSERT INTO messages_backup SELECT uuid, serverUuid, content, direction, synced_on, updated_on, type, chatroom from messages");
            // Dropping the table removes its index as well, which is why the unique index is
            // created again after the rows are copied back.
            database.execSQL("DROP TABLE messages");
            database.execSQL("CREATE TABLE messages (uuid TEXT NOT NULL, serverUuid TEXT NOT NULL, content TEXT, direction TEXT, synced_on TEXT, updated_on TEXT, type TEXT, chatroom TEXT default 'bot', PRIMARY KEY(uuid))");
            database.execSQL("INSERT INTO messages SELECT uuid, serverUuid, content, direction, synced_on, updated_on, type, chatroom from messages_backup");

            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_messages_serverUuid ON messages (serverUuid)");
            // The backup is dropped only after the rows are back in messages.
            database.execSQL("DROP TABLE messages_backup");
        }
    };

    /**
     * Same rebuild as the previous step, except that the new messages table declares synced_on NOT
     * NULL, a constraint SQLite can add only by recreating the table.
     */
    private static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE messages_backup (uuid TEXT NOT NULL, serverUuid TEXT NOT NULL, content TEXT, direction TEXT, synced_on TEXT, updated_on TEXT, type TEXT, chatroom TEXT default 'bot', PRIMARY KEY(uuid))");
            database.execSQL("INSERT INTO messages_backup SELECT uuid, serverUuid, content, direction, synced_on, updated_on, type, chatroom from messages");
            database.execSQL("DROP TABLE messages");
            database.execSQL("CREATE TABLE messages (uuid TEXT NOT NULL, serverUuid TEXT NOT NULL, content TEXT, direction TEXT, synced_on TEXT NOT NULL, updated_on TEXT, type TEXT, chatroom TEXT default 'bot', PRIMARY KEY(uuid))");
            // This copy needs every cached message to have synced_on set; a NULL value violates
            // the new constraint and the statement throws.
            database.execSQL("INSERT INTO messages SELECT uuid, serverUuid, content, direction, synced_on, updated_on, type, chatroom from messages_backup");

            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_messages_serverUuid ON messages (serverUuid)");
            database.execSQL("DROP TABLE messages_backup");
            // The new columns are added after the copy so that existing rows take the defaults
            // 'zenvelin' and 0.
            database.execSQL("ALTER TABLE messages ADD COLUMN organization TEXT default 'zenvelin'");
            database.execSQL("ALTER TABLE messages ADD COLUMN deleted INTEGER default 0 NOT NULL");
        }
    };

    /**
     * Rebuilds messages again, so that deleted and organization come before chatroom in the table
     * definition, with deleted still defaulting to 0 and organization to 'zenvelin'.
     */
    private static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The backup declares deleted and organization without defaults or NOT NULL, so it
            // accepts whatever values the old rows hold.
            database.execSQL("CREATE TABLE messages_backup (uuid TEXT NOT NULL, serverUuid TEXT NOT NULL, content TEXT, direction TEXT, synced_on TEXT, updated_on TEXT, type TEXT, deleted INTEGER, organization TEXT, chatroom TEXT default 'bot', PRIMARY KEY(uuid))");
            // If this copy throws an SQLException, the trace is printed and the migration goes on
            // to drop messages, so the rebuilt table then starts with no rows.
            try {
                database.execSQL("INSERT INTO messages_backup SELECT uuid, serverUuid, content, direction, synced_on, updated_on, type, deleted, organization, chatroom from messages");
            } catch (SQLException e) {
                e.printStackTrace();
            }
            database.execSQL("DROP TABLE messages");
            database.execSQL("CREATE TABLE messages (uuid TEXT NOT NULL, serverUuid TEXT NOT NULL, content TEXT, direction TEXT, synced_on TEXT NOT NULL, updated_on TEXT, type TEXT, deleted INTEGER default 0 NOT NULL, organization TEXT default 'zenvelin', chatroom TEXT default 'bot', PRIMARY KEY(uuid))");
            // A failure here is likewise printed rather than thrown, and the backup is still
            // dropped below.
            try {
                database.execSQL("INSERT INTO messages SELECT uuid, serverUuid, content, direction, synced_on, updated_on, type, deleted, organization, chatroom from messages_backup");
            } catch (SQLException e) {
                e.printStackTrace();
            }

            // Recreated because dropping messages removed the index together with the table.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_messages_serverUuid ON messages (serverUuid)");
            database.execSQL("DROP TABLE messages_backup");

        }
    };

    /**
     * Each step's end version is the next step's start, so the array forms one unbroken path from
     * 5 to 16; a database older than 5 has no path here.
     */
    public static final Migration[] MIGRATIONS = {
            MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9,
            MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13,
            MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16
    };

    public abstract ChatRoomDao chatRoomDao();

    public abstract PusherMessageDao messageDao();

    public abstract AbstractUserDirectoryDao notesDao();

    public abstract AbstractChatroomStateDao folderDao();
}
