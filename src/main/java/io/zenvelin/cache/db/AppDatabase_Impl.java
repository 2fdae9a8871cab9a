/*
 * Room's database class for schema version 17 creates, drops, validates and opens six tables
 * (users, chat_rooms, notes, folders, userDirectory, messages) through the RoomOpenHelper delegate
 * built in createOpenHelper. On open, RoomOpenHelper runs createAllTables for a new file, or
 * applies migrations such as AddStatusColumnMigration from getAutoMigrations for 16 to 17. It then
 * checks the live schema against the TableInfo that onValidateSchema expects for each table. The
 * four DAO accessors each build one instance lazily under double-checked locking on this, passing
 * this database to the DAO constructor. clearAllTables and the invalidation tracker work on the
 * same six table names.
 */
package io.zenvelin.cache.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import app.chat.room.AbstractChatroomStateDao;
import app.chat.room.AbstractObjectDao;
import app.chat.room.AbstractUserDirectoryDao;
import app.chat.room.BaseDao;
import app.chat.room.ChatRoomDao;
import app.chat.room.ChatRoomDaoImpl;
import app.chat.room.ChatRoomDaoProvider;
import app.chat.room.ChatroomStateDaoImpl;
import app.chat.room.MessageDao;
import app.chat.room.ObjectDao;
import app.chat.room.PusherMessageDao;
import app.chat.room.UserDirectoryDao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Caches the ChatroomStateDaoImpl built by folderDao(). It is volatile so the unlocked first
  // read there sees either null or a fully constructed instance.
  private volatile AbstractChatroomStateDao userDao;

  // Caches the UserDirectoryDao built by notesDao(). It is volatile for the same unlocked read.
  private volatile AbstractUserDirectoryDao chatRoomDao;

  // Caches the ChatRoomDaoImpl built by chatRoomDao(). It is volatile for the same unlocked read.
  private volatile ChatRoomDao noteDao;

  // Caches the MessageDao built by messageDao(). It is volatile for the same unlocked read.
  private volatile PusherMessageDao folderDao;

  // Double-checked lazy creation. Once the instance exists, the unlocked read returns it without
  // locking. Only early callers take the lock on this, and there the second null check stops two
  // threads that both saw null from building two instances. All four accessors share that one
  // lock.
  @Override
  public ChatRoomDao chatRoomDao() {
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new ChatRoomDaoImpl(this);
        }
        return noteDao;
      }
    }
  }

  // Same pattern as chatRoomDao(), storing a MessageDao in the field folderDao.
  @Override
  public PusherMessageDao messageDao() {
    if (folderDao != null) {
      return folderDao;
    } else {
      synchronized(this) {
        if(folderDao == null) {
          folderDao = new MessageDao(this);
        }
        return folderDao;
      }
    }
  }

  // Same pattern, storing a UserDirectoryDao in the field chatRoomDao.
  @Override
  public AbstractUserDirectoryDao notesDao() {
    if (chatRoomDao != null) {
      return chatRoomDao;
    } else {
      synchronized(this) {
        if(chatRoomDao == null) {
          chatRoomDao = new UserDirectoryDao(this);
        }
        return chatRoomDao;
      }
    }
  }

  // Same pattern, storing a ChatroomStateDaoImpl in the field userDao.
  @Override
  public AbstractChatroomStateDao folderDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new ChatroomStateDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  // Deletes every row of the six tables in one transaction, then checkpoints and compacts the
  // file.
  @Override
  public void clearAllTables() {
    // The deletes and VACUUM can take long. This check throws on the main thread unless the
    // builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may first open the file, which runs any pending create or
    // migration before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than on _db directly. This lets
      // Room's invalidation tracker see the change when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `chat_rooms`");
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `folders`");
      _db.execSQL("DELETE FROM `userDirectory`");
      _db.execSQL("DELETE FROM `messages`");
      // If any DELETE throws first, this step is skipped and endTransaction rolls all six deletes
      // back, so the tables are never left partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed even when a DELETE throws.
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, whether the deletes committed or
      // rolled back. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // inTransaction is still true here when a caller had opened a transaction around
      // clearAllTables, since endTransaction only closed the level begun above. SQLite rejects
      // VACUUM inside a transaction, so compaction is skipped in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // There are no shadow tables and no views. The name list covers all six tables created in
  // createAllTables below.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these names can be watched by the tracker. A table added to createAllTables must also
    // be listed here for queries on it to be observed.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "users","chat_rooms","notes","folders","userDirectory","messages");
  }

  // Builds the open callback and hands it, with _configuration.context and _configuration.name,
  // to _configuration.sqliteOpenHelperFactory to get the helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // Delegate(17) is the schema version of this code. A file at 16 is upgraded by
    // AddStatusColumnMigration, which ends at 17, and a fresh file is set to 17 after
    // createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE below must agree column for column with the TableInfo built in
        // onValidateSchema. For example, uuid TEXT NOT NULL PRIMARY KEY here is expected there as
        // Column("uuid", "TEXT", true, 1, ...), with not-null true and primary-key position 1. IF
        // NOT EXISTS leaves a table that is already present untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uuid` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `full_name` TEXT, `is_online` INTEGER NOT NULL, `last_active_on` TEXT, `email` TEXT, `phone_no` TEXT, `facebook_id` TEXT, `country` TEXT, `super_power` TEXT, `verified` INTEGER NOT NULL, `last_chat_opened_local_timestamp` INTEGER NOT NULL, `chat_room_uuid` TEXT, `streak_count` INTEGER NOT NULL, `profile_full_size_image_url` TEXT, `profile_thumbnail_image_url` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_rooms` (`uuid` TEXT NOT NULL, `title` TEXT, `default_title` TEXT, `is_group_chat` INTEGER NOT NULL, `is_bot_chat` INTEGER NOT NULL, `created_date` TEXT, `unread_count` INTEGER NOT NULL, `last_message_json` TEXT, `is_muted` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `original_chat_members_json` TEXT, `details_loaded` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `pinned_local_timestamp` INTEGER NOT NULL, `last_opened_local_timestamp` INTEGER NOT NULL, `streak_count` INTEGER NOT NULL, `country` TEXT, `logo_full_size_image_url` TEXT, `logo_thumbnail_image_url` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`uuid` TEXT NOT NULL, `title` TEXT, `body` TEXT, `content` TEXT, `tags` TEXT, `user_permissions` TEXT, `thumbnail` TEXT, `user_uuid` TEXT, `updated_on` TEXT, `local_path` TEXT, `type` TEXT, `mime_type` TEXT, `synced_on` TEXT, `public_path` TEXT, `file_url` TEXT, `size` INTEGER, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`uuid` TEXT NOT NULL, `title` TEXT, `updated_on` TEXT, `synced_on` TEXT, `count` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userDirectory` (`uuid` TEXT NOT NULL, `full_name` TEXT, `jwt` TEXT, `smooch_id` TEXT, `synced_on` TEXT, `designation` TEXT, `superpower` TEXT, `profile_full_size_image_url` TEXT, `profile_thumbnail_image_url` TEXT, PRIMARY KEY(`uuid`))");
        // status is NOT NULL DEFAULT 'Read', exactly as AddStatusColumnMigration adds it, so fresh
        // and migrated databases pass the same check in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`uuid` TEXT NOT NULL, `serverUuid` TEXT NOT NULL, `chatroom` TEXT DEFAULT 'bot', `content` TEXT, `synced_on` TEXT NOT NULL, `updated_on` TEXT, `direction` TEXT, `type` TEXT, `deleted` INTEGER NOT NULL DEFAULT 0, `organization` TEXT DEFAULT 'zenvelin', `status` TEXT NOT NULL DEFAULT 'Read', PRIMARY KEY(`uuid`))");
        // Inserting a second messages row with an existing serverUuid fails with a constraint
        // error unless the statement uses a conflict clause.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_serverUuid` ON `messages` (`serverUuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string given to RoomOpenHelper as the identity hash.
        // RoomOpenHelper reads it back on open to confirm the file matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb55b617bea6d9b9f835bf34fdcad9dc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all six tables, then calls onDestructiveMigration on each entry of mCallbacks in list order. A null mCallbacks skips that
        // step.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_rooms`");
        _db.execSQL("DROP TABLE IF EXISTS `notes`");
        _db.execSQL("DROP TABLE IF EXISTS `folders`");
        _db.execSQL("DROP TABLE IF EXISTS `userDirectory`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Calls onCreate on each entry of mCallbacks in list order. Nothing happens when mCallbacks is null.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker and the mCallbacks entries run,
        // so both are called with it already set.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to run before migrations, so this hook is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Called after migrations are applied, it drops any full-text-search sync triggers left in
        // the file. None of the tables created here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each expected table with what TableInfo.read returns for _db, in the order users,
      // chat_rooms, notes, folders, userDirectory, messages. The first mismatch returns false with
      // both descriptions. True with a null message comes back only when all six match.
      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected users schema, with one Column per CREATE column; the capacity of 17 equals the
        // column count. Column arguments are name, declared type, not-null flag, primary-key
        // position (1 for uuid, 0 for the rest) and default value. For example, is_online INTEGER
        // NOT NULL becomes ("INTEGER", true, 0, null).
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(17);
        _columnsUsers.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("last_active_on", new TableInfo.Column("last_active_on", "TEXT", false, 0, null, 1));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUsers.put("phone_no", new TableInfo.Column("phone_no", "TEXT", false, 0, null, 1));
        _columnsUsers.put("facebook_id", new TableInfo.Column("facebook_id", "TEXT", false, 0, null, 1));
        _columnsUsers.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsUsers.put("super_power", new TableInfo.Column("super_power", "TEXT", false, 0, null, 1));
        _columnsUsers.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("last_chat_opened_local_timestamp", new TableInfo.Column("last_chat_opened_local_timestamp", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("chat_room_uuid", new TableInfo.Column("chat_room_uuid", "TEXT", false, 0, null, 1));
        _columnsUsers.put("streak_count", new TableInfo.Column("streak_count", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("profile_full_size_image_url", new TableInfo.Column("profile_full_size_image_url", "TEXT", false, 0, null, 1));
        _columnsUsers.put("profile_thumbnail_image_url", new TableInfo.Column("profile_thumbnail_image_url", "TEXT", false, 0, null, 1));
        // users has no foreign keys and no indices. An index added to the live table by a
        // migration would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // TableInfo.equals compares name, columns, foreign keys and indices. A missing, extra or
        // retyped column, or a flipped NOT NULL, counts as a mismatch.
        if (!_infoUsers.equals(_existingUsers)) {
          // The message names the table and entity class, then prints both descriptions so the
          // differing column can be found by eye. RoomOpenHelper turns a false result into an
          // IllegalStateException carrying this text.
          return new ValidationResult(false, "users(io.zenvelin.cache.db.entity.DbUser).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // chat_rooms has 19 columns. Every INTEGER column here is NOT NULL, and every TEXT column
        // other than uuid is nullable.
        final HashMap<String, TableInfo.Column> _columnsChatRooms = new HashMap<String, TableInfo.Column>(19);
        _columnsChatRooms.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsChatRooms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("default_title", new TableInfo.Column("default_title", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("is_group_chat", new TableInfo.Column("is_group_chat", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("is_bot_chat", new TableInfo.Column("is_bot_chat", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("last_message_json", new TableInfo.Column("last_message_json", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("is_muted", new TableInfo.Column("is_muted", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("original_chat_members_json", new TableInfo.Column("original_chat_members_json", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("details_loaded", new TableInfo.Column("details_loaded", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("pinned_local_timestamp", new TableInfo.Column("pinned_local_timestamp", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("last_opened_local_timestamp", new TableInfo.Column("last_opened_local_timestamp", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("streak_count", new TableInfo.Column("streak_count", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("logo_full_size_image_url", new TableInfo.Column("logo_full_size_image_url", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("logo_thumbnail_image_url", new TableInfo.Column("logo_thumbnail_image_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRooms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatRooms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatRooms = new TableInfo("chat_rooms", _columnsChatRooms, _foreignKeysChatRooms, _indicesChatRooms);
        final TableInfo _existingChatRooms = TableInfo.read(_db, "chat_rooms");
        if (!_infoChatRooms.equals(_existingChatRooms)) {
          return new ValidationResult(false, "chat_rooms(io.zenvelin.cache.db.entity.DbChatRoom).\n"
                  + " Expected:\n" + _infoChatRooms + "\n"
                  + " Found:\n" + _existingChatRooms);
        }
        // notes has 17 columns. size is its one nullable INTEGER (false), while is_deleted is NOT
        // NULL (true), as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(17);
        _columnsNotes.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotes.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsNotes.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsNotes.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsNotes.put("user_permissions", new TableInfo.Column("user_permissions", "TEXT", false, 0, null, 1));
        _columnsNotes.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsNotes.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", false, 0, null, 1));
        _columnsNotes.put("updated_on", new TableInfo.Column("updated_on", "TEXT", false, 0, null, 1));
        _columnsNotes.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, 1));
        _columnsNotes.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsNotes.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, 1));
        _columnsNotes.put("synced_on", new TableInfo.Column("synced_on", "TEXT", false, 0, null, 1));
        _columnsNotes.put("public_path", new TableInfo.Column("public_path", "TEXT", false, 0, null, 1));
        _columnsNotes.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0, null, 1));
        _columnsNotes.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        _columnsNotes.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new ValidationResult(false, "notes(io.zenvelin.cache.db.entity.DbNote).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // folders has 5 columns, and count is a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFolders = new HashMap<String, TableInfo.Column>(5);
        _columnsFolders.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsFolders.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFolders.put("updated_on", new TableInfo.Column("updated_on", "TEXT", false, 0, null, 1));
        _columnsFolders.put("synced_on", new TableInfo.Column("synced_on", "TEXT", false, 0, null, 1));
        _columnsFolders.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolders = new TableInfo("folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
        final TableInfo _existingFolders = TableInfo.read(_db, "folders");
        if (!_infoFolders.equals(_existingFolders)) {
          return new ValidationResult(false, "folders(io.zenvelin.cache.db.entity.DbFolder).\n"
                  + " Expected:\n" + _infoFolders + "\n"
                  + " Found:\n" + _existingFolders);
        }
        // userDirectory has 9 columns, all TEXT and all nullable except the primary key uuid.
        final HashMap<String, TableInfo.Column> _columnsUserDirectory = new HashMap<String, TableInfo.Column>(9);
        _columnsUserDirectory.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsUserDirectory.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("jwt", new TableInfo.Column("jwt", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("smooch_id", new TableInfo.Column("smooch_id", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("synced_on", new TableInfo.Column("synced_on", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("superpower", new TableInfo.Column("superpower", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("profile_full_size_image_url", new TableInfo.Column("profile_full_size_image_url", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("profile_thumbnail_image_url", new TableInfo.Column("profile_thumbnail_image_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDirectory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDirectory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDirectory = new TableInfo("userDirectory", _columnsUserDirectory, _foreignKeysUserDirectory, _indicesUserDirectory);
        final TableInfo _existingUserDirectory = TableInfo.read(_db, "userDirectory");
        if (!_infoUserDirectory.equals(_existingUserDirectory)) {
          return new ValidationResult(false, "userDirectory(io.zenvelin.cache.db.entity.DbUserDirectory).\n"
                  + " Expected:\n" + _infoUserDirectory + "\n"
                  + " Found:\n" + _existingUserDirectory);
        }
        // messages has 11 columns and is the only table here with defaults and an index, so both
        // are checked along with the columns.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(11);
        _columnsMessages.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        // serverUuid is NOT NULL but not part of the primary key (position 0). Its uniqueness
        // comes from the index checked below.
        _columnsMessages.put("serverUuid", new TableInfo.Column("serverUuid", "TEXT", true, 0, null, 1));
        // Defaults are SQL text with their quotes, as written in the CREATE statement: 'bot', 0,
        // 'zenvelin', 'Read'.
        _columnsMessages.put("chatroom", new TableInfo.Column("chatroom", "TEXT", false, 0, "'bot'", 1));
        _columnsMessages.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsMessages.put("synced_on", new TableInfo.Column("synced_on", "TEXT", true, 0, null, 1));
        _columnsMessages.put("updated_on", new TableInfo.Column("updated_on", "TEXT", false, 0, null, 1));
        _columnsMessages.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, 1));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMessages.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, "0", 1));
        _columnsMessages.put("organization", new TableInfo.Column("organization", "TEXT", false, 0, "'zenvelin'", 1));
        // Because status is NOT NULL with a default, rows that existed before the column was added
        // read back as 'Read'.
        _columnsMessages.put("status", new TableInfo.Column("status", "TEXT", true, 0, "'Read'", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(1);
        // Mirrors the unique index created in createAllTables. If one side changes without the other, messages
        // fails this check.
        _indicesMessages.add(new TableInfo.Index("index_messages_serverUuid", true, Arrays.asList("serverUuid"), Arrays.asList("ASC")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new ValidationResult(false, "messages(io.zenvelin.cache.db.entity.PusherMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        return new ValidationResult(true, null);
      }
    }, "bb55b617bea6d9b9f835bf34fdcad9dc", "49c274490ca55591ef3866569c25d0d3");
    // The file name comes straight from the configuration. In the SupportSQLiteOpenHelper API, a
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context)
        .name(_configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite implementation behind the helper is chosen by the factory held in the
    // configuration, not here.
    final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room adds the returned migrations to its migration path when the database is initialised, so a
  // version-16 file reaches 17 through AddStatusColumnMigration. Each call makes a new list and a
  // new migration object, and autoMigrationSpecsMap is not read.
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap
      ) {
    return Arrays.asList(new AddStatusColumnMigration());
  }

  // This set is empty because the one auto migration needs no spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Maps each DAO type to the converter classes its implementation reports through
  // getRequiredConverters. Room uses this map to check that the converters a DAO needs were
  // supplied to the builder. Six DAO types are listed, including AbstractObjectDao and BaseDao.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> daoDependencies = new HashMap<Class<?>, List<Class<?>>>();
    daoDependencies.put(AbstractChatroomStateDao.class, ChatroomStateDaoImpl.getRequiredConverters());
    daoDependencies.put(AbstractUserDirectoryDao.class, UserDirectoryDao.getRequiredConverters());
    daoDependencies.put(ChatRoomDao.class, ChatRoomDaoImpl.getRequiredConverters());
    daoDependencies.put(AbstractObjectDao.class, ObjectDao.getRequiredConverters());
    daoDependencies.put(BaseDao.class, ChatRoomDaoProvider.getRequiredConverters());
    daoDependencies.put(PusherMessageDao.class, MessageDao.getRequiredConverters());
    return daoDependencies;
  }
}
