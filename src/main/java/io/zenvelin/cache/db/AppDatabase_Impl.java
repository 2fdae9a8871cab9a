package io.zenvelin.cache.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s3.q_2;
import s3.z_2;
import s3.z_2.c_2;

import u3.e_2;

import app.chat.room.AbstractChatroomStateDao;
import app.chat.room.AbstractObjectDao;
import app.chat.room.AbstractUserDirectoryDao;
import app.chat.room.BaseDao;
import app.chat.room.ChatRoomDao;
import app.chat.room.ChatRoomDaoImpl;
import app.chat.room.ChatRoomDaoProvider;
import app.chat.room.ChatroomStateDaoImpl;
import app.chat.room.MessageDao;
import app.chat.room.MessageDaoContract;
import app.chat.room.ObjectDao;
import app.chat.room.UserDirectoryDao;

import x3.g_2;
import x3.h_2;

/**
 * Lazily creates one instance per DAO, describes the six tables, and defines how they are created,
 * dropped and checked against an opened database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile so that the unsynchronized first read in each getter sees a fully
  // built instance published by another thread.
  private volatile AbstractChatroomStateDao userDao;

  private volatile AbstractUserDirectoryDao chatRoomDao;

  private volatile ChatRoomDao noteDao;

  private volatile MessageDaoContract folderDao;

  // Double-checked locking: the null test is repeated under the lock, so two racing callers still
  // get the same ChatRoomDaoImpl, which is cached in noteDao. All four getters lock on this, so
  // they also serialize one another.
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

  // Same pattern; the MessageDao is cached in folderDao.
  @Override
  public MessageDaoContract messageDao() {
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

  // Same pattern; the UserDirectoryDao is cached in the chatRoomDao field.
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

  // Same pattern; the ChatroomStateDaoImpl is cached in userDao.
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

  // There are no shadow tables and no views. The name list covers all six tables created in a
  // below.
  @Override
  protected q_2 g() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q_2(this, shadowTablesMap, _viewTables, "users","chat_rooms","notes","folders","userDirectory","messages");
  }

  // Builds the open callback and hands it, with _configuration.a and _configuration.b, to
  // _configuration.c to get the helper.
  @Override
  protected h_2 h(s3.h_2 _configuration) {
    // 17 is the same version that AddStatusColumnMigration upgrades to, so the two must move
    // together.
    final z_2 _openCallback = new z_2(_configuration, new z_2.b_2(17) {
      @Override
      public void a(g_2 _db) {
        // Creates every table from scratch. IF NOT EXISTS keeps a rerun from failing on tables
        // that are already present.
        _db.V("CREATE TABLE IF NOT EXISTS `users` (`uuid` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `full_name` TEXT, `is_online` INTEGER NOT NULL, `last_active_on` TEXT, `email` TEXT, `phone_no` TEXT, `facebook_id` TEXT, `country` TEXT, `super_power` TEXT, `verified` INTEGER NOT NULL, `last_chat_opened_local_timestamp` INTEGER NOT NULL, `chat_room_uuid` TEXT, `streak_count` INTEGER NOT NULL, `profile_full_size_image_url` TEXT, `profile_thumbnail_image_url` TEXT, PRIMARY KEY(`uuid`))");
        _db.V("CREATE TABLE IF NOT EXISTS `chat_rooms` (`uuid` TEXT NOT NULL, `title` TEXT, `default_title` TEXT, `is_group_chat` INTEGER NOT NULL, `is_bot_chat` INTEGER NOT NULL, `created_date` TEXT, `unread_count` INTEGER NOT NULL, `last_message_json` TEXT, `is_muted` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `original_chat_members_json` TEXT, `details_loaded` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `pinned_local_timestamp` INTEGER NOT NULL, `last_opened_local_timestamp` INTEGER NOT NULL, `streak_count` INTEGER NOT NULL, `country` TEXT, `logo_full_size_image_url` TEXT, `logo_thumbnail_image_url` TEXT, PRIMARY KEY(`uuid`))");
        _db.V("CREATE TABLE IF NOT EXISTS `notes` (`uuid` TEXT NOT NULL, `title` TEXT, `body` TEXT, `content` TEXT, `tags` TEXT, `user_permissions` TEXT, `thumbnail` TEXT, `user_uuid` TEXT, `updated_on` TEXT, `local_path` TEXT, `type` TEXT, `mime_type` TEXT, `synced_on` TEXT, `public_path` TEXT, `file_url` TEXT, `size` INTEGER, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.V("CREATE TABLE IF NOT EXISTS `folders` (`uuid` TEXT NOT NULL, `title` TEXT, `updated_on` TEXT, `synced_on` TEXT, `count` INTEGER, PRIMARY KEY(`uuid`))");
        _db.V("CREATE TABLE IF NOT EXISTS `userDirectory` (`uuid` TEXT NOT NULL, `full_name` TEXT, `jwt` TEXT, `smooch_id` TEXT, `synced_on` TEXT, `designation` TEXT, `superpower` TEXT, `profile_full_size_image_url` TEXT, `profile_thumbnail_image_url` TEXT, PRIMARY KEY(`uuid`))");
        // status is NOT NULL DEFAULT 'Read', exactly as AddStatusColumnMigration adds it, so fresh
        // and migrated databases pass the same check in g.
        _db.V("CREATE TABLE IF NOT EXISTS `messages` (`uuid` TEXT NOT NULL, `serverUuid` TEXT NOT NULL, `chatroom` TEXT DEFAULT 'bot', `content` TEXT, `synced_on` TEXT NOT NULL, `updated_on` TEXT, `direction` TEXT, `type` TEXT, `deleted` INTEGER NOT NULL DEFAULT 0, `organization` TEXT DEFAULT 'exampleorg', `status` TEXT NOT NULL DEFAULT 'Read', PRIMARY KEY(`uuid`))");
        // No two messages rows can share a serverUuid; an insert that repeats one fails the
        // constraint.
        _db.V("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_serverUuid` ON `messages` (`serverUuid`)");
        _db.V("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal equals the first string passed after the callback below, and the two are
        // kept the same. INSERT OR REPLACE leaves a single row with this id instead of adding one
        // per run.
        _db.V("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb55b617bea6d9b9f835bf34fdcad9dc')");
      }

      @Override
      public void b(g_2 _db) {
        // Drops all six tables, then calls b on each entry of h in list order. A null h skips that
        // step.
        _db.V("DROP TABLE IF EXISTS `users`");
        _db.V("DROP TABLE IF EXISTS `chat_rooms`");
        _db.V("DROP TABLE IF EXISTS `notes`");
        _db.V("DROP TABLE IF EXISTS `folders`");
        _db.V("DROP TABLE IF EXISTS `userDirectory`");
        _db.V("DROP TABLE IF EXISTS `messages`");
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        // Calls a on each entry of h in list order. Nothing happens when h is null.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // a is assigned before x and the h entries run, so both are called with it already set.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.x(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        u3.b_2.b(_db);
      }

      // Compares each expected table with what e_2.a returns for _db, in the order users,
      // chat_rooms, notes, folders, userDirectory, messages. The first mismatch returns false with
      // both descriptions. True with a null message comes back only when all six match.
      @Override
      public c_2 g(g_2 _db) {
        // Capacities equal the column counts: 17 here, then 19, 17, 5, 9 and 11 below. They only
        // size the maps, and extra entries would just cause a resize.
        final HashMap<String, e_2.a_2> _columnsUsers = new HashMap<String, e_2.a_2>(17);
        // Each entry mirrors the CREATE statement in a: true where the column is NOT NULL, 1 on
        // uuid (the primary key), 0 elsewhere. A column change must be made in both places, or
        // this table fails the check.
        _columnsUsers.put("uuid", new e_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsUsers.put("first_name", new e_2.a_2("first_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("last_name", new e_2.a_2("last_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("full_name", new e_2.a_2("full_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("is_online", new e_2.a_2("is_online", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("last_active_on", new e_2.a_2("last_active_on", "TEXT", false, 0, null, 1));
        _columnsUsers.put("email", new e_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUsers.put("phone_no", new e_2.a_2("phone_no", "TEXT", false, 0, null, 1));
        _columnsUsers.put("facebook_id", new e_2.a_2("facebook_id", "TEXT", false, 0, null, 1));
        _columnsUsers.put("country", new e_2.a_2("country", "TEXT", false, 0, null, 1));
        _columnsUsers.put("super_power", new e_2.a_2("super_power", "TEXT", false, 0, null, 1));
        _columnsUsers.put("verified", new e_2.a_2("verified", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("last_chat_opened_local_timestamp", new e_2.a_2("last_chat_opened_local_timestamp", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("chat_room_uuid", new e_2.a_2("chat_room_uuid", "TEXT", false, 0, null, 1));
        _columnsUsers.put("streak_count", new e_2.a_2("streak_count", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("profile_full_size_image_url", new e_2.a_2("profile_full_size_image_url", "TEXT", false, 0, null, 1));
        _columnsUsers.put("profile_thumbnail_image_url", new e_2.a_2("profile_thumbnail_image_url", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysUsers = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesUsers = new HashSet<e_2.e_3>(0);
        final e_2 _infoUsers = new e_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final e_2 _existingUsers = e_2.a(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new c_2(false, "users(io.zenvelin.cache.db.entity.DbUser).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, e_2.a_2> _columnsChatRooms = new HashMap<String, e_2.a_2>(19);
        _columnsChatRooms.put("uuid", new e_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsChatRooms.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("default_title", new e_2.a_2("default_title", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("is_group_chat", new e_2.a_2("is_group_chat", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("is_bot_chat", new e_2.a_2("is_bot_chat", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("created_date", new e_2.a_2("created_date", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("unread_count", new e_2.a_2("unread_count", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("last_message_json", new e_2.a_2("last_message_json", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("is_muted", new e_2.a_2("is_muted", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("is_verified", new e_2.a_2("is_verified", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("original_chat_members_json", new e_2.a_2("original_chat_members_json", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("details_loaded", new e_2.a_2("details_loaded", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("pinned", new e_2.a_2("pinned", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("pinned_local_timestamp", new e_2.a_2("pinned_local_timestamp", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("last_opened_local_timestamp", new e_2.a_2("last_opened_local_timestamp", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("streak_count", new e_2.a_2("streak_count", "INTEGER", true, 0, null, 1));
        _columnsChatRooms.put("country", new e_2.a_2("country", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("logo_full_size_image_url", new e_2.a_2("logo_full_size_image_url", "TEXT", false, 0, null, 1));
        _columnsChatRooms.put("logo_thumbnail_image_url", new e_2.a_2("logo_thumbnail_image_url", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysChatRooms = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesChatRooms = new HashSet<e_2.e_3>(0);
        final e_2 _infoChatRooms = new e_2("chat_rooms", _columnsChatRooms, _foreignKeysChatRooms, _indicesChatRooms);
        final e_2 _existingChatRooms = e_2.a(_db, "chat_rooms");
        if (!_infoChatRooms.equals(_existingChatRooms)) {
          return new c_2(false, "chat_rooms(io.zenvelin.cache.db.entity.DbChatRoom).\n"
                  + " Expected:\n" + _infoChatRooms + "\n"
                  + " Found:\n" + _existingChatRooms);
        }
        final HashMap<String, e_2.a_2> _columnsNotes = new HashMap<String, e_2.a_2>(17);
        _columnsNotes.put("uuid", new e_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsNotes.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsNotes.put("body", new e_2.a_2("body", "TEXT", false, 0, null, 1));
        _columnsNotes.put("content", new e_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsNotes.put("tags", new e_2.a_2("tags", "TEXT", false, 0, null, 1));
        _columnsNotes.put("user_permissions", new e_2.a_2("user_permissions", "TEXT", false, 0, null, 1));
        _columnsNotes.put("thumbnail", new e_2.a_2("thumbnail", "TEXT", false, 0, null, 1));
        _columnsNotes.put("user_uuid", new e_2.a_2("user_uuid", "TEXT", false, 0, null, 1));
        _columnsNotes.put("updated_on", new e_2.a_2("updated_on", "TEXT", false, 0, null, 1));
        _columnsNotes.put("local_path", new e_2.a_2("local_path", "TEXT", false, 0, null, 1));
        _columnsNotes.put("type", new e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsNotes.put("mime_type", new e_2.a_2("mime_type", "TEXT", false, 0, null, 1));
        _columnsNotes.put("synced_on", new e_2.a_2("synced_on", "TEXT", false, 0, null, 1));
        _columnsNotes.put("public_path", new e_2.a_2("public_path", "TEXT", false, 0, null, 1));
        _columnsNotes.put("file_url", new e_2.a_2("file_url", "TEXT", false, 0, null, 1));
        _columnsNotes.put("size", new e_2.a_2("size", "INTEGER", false, 0, null, 1));
        _columnsNotes.put("is_deleted", new e_2.a_2("is_deleted", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysNotes = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesNotes = new HashSet<e_2.e_3>(0);
        final e_2 _infoNotes = new e_2("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final e_2 _existingNotes = e_2.a(_db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new c_2(false, "notes(io.zenvelin.cache.db.entity.DbNote).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        final HashMap<String, e_2.a_2> _columnsFolders = new HashMap<String, e_2.a_2>(5);
        _columnsFolders.put("uuid", new e_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsFolders.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsFolders.put("updated_on", new e_2.a_2("updated_on", "TEXT", false, 0, null, 1));
        _columnsFolders.put("synced_on", new e_2.a_2("synced_on", "TEXT", false, 0, null, 1));
        _columnsFolders.put("count", new e_2.a_2("count", "INTEGER", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysFolders = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesFolders = new HashSet<e_2.e_3>(0);
        final e_2 _infoFolders = new e_2("folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
        final e_2 _existingFolders = e_2.a(_db, "folders");
        if (!_infoFolders.equals(_existingFolders)) {
          return new c_2(false, "folders(io.zenvelin.cache.db.entity.DbFolder).\n"
                  + " Expected:\n" + _infoFolders + "\n"
                  + " Found:\n" + _existingFolders);
        }
        final HashMap<String, e_2.a_2> _columnsUserDirectory = new HashMap<String, e_2.a_2>(9);
        _columnsUserDirectory.put("uuid", new e_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsUserDirectory.put("full_name", new e_2.a_2("full_name", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("jwt", new e_2.a_2("jwt", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("smooch_id", new e_2.a_2("smooch_id", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("synced_on", new e_2.a_2("synced_on", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("designation", new e_2.a_2("designation", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("superpower", new e_2.a_2("superpower", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("profile_full_size_image_url", new e_2.a_2("profile_full_size_image_url", "TEXT", false, 0, null, 1));
        _columnsUserDirectory.put("profile_thumbnail_image_url", new e_2.a_2("profile_thumbnail_image_url", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysUserDirectory = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesUserDirectory = new HashSet<e_2.e_3>(0);
        final e_2 _infoUserDirectory = new e_2("userDirectory", _columnsUserDirectory, _foreignKeysUserDirectory, _indicesUserDirectory);
        final e_2 _existingUserDirectory = e_2.a(_db, "userDirectory");
        if (!_infoUserDirectory.equals(_existingUserDirectory)) {
          return new c_2(false, "userDirectory(io.zenvelin.cache.db.entity.DbUserDirectory).\n"
                  + " Expected:\n" + _infoUserDirectory + "\n"
                  + " Found:\n" + _existingUserDirectory);
        }
        final HashMap<String, e_2.a_2> _columnsMessages = new HashMap<String, e_2.a_2>(11);
        _columnsMessages.put("uuid", new e_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsMessages.put("serverUuid", new e_2.a_2("serverUuid", "TEXT", true, 0, null, 1));
        // Defaults are SQL text with their quotes, as written in the CREATE statement: 'bot', 0,
        // 'exampleorg', 'Read'.
        _columnsMessages.put("chatroom", new e_2.a_2("chatroom", "TEXT", false, 0, "'bot'", 1));
        _columnsMessages.put("content", new e_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsMessages.put("synced_on", new e_2.a_2("synced_on", "TEXT", true, 0, null, 1));
        _columnsMessages.put("updated_on", new e_2.a_2("updated_on", "TEXT", false, 0, null, 1));
        _columnsMessages.put("direction", new e_2.a_2("direction", "TEXT", false, 0, null, 1));
        _columnsMessages.put("type", new e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsMessages.put("deleted", new e_2.a_2("deleted", "INTEGER", true, 0, "0", 1));
        _columnsMessages.put("organization", new e_2.a_2("organization", "TEXT", false, 0, "'exampleorg'", 1));
        _columnsMessages.put("status", new e_2.a_2("status", "TEXT", true, 0, "'Read'", 1));
        final HashSet<e_2.c_2> _foreignKeysMessages = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesMessages = new HashSet<e_2.e_3>(1);
        // Mirrors the unique index created in a. If one side changes without the other, messages
        // fails this check.
        _indicesMessages.add(new e_2.e_3("index_messages_serverUuid", true, Arrays.asList("serverUuid"), Arrays.asList("ASC")));
        final e_2 _infoMessages = new e_2("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final e_2 _existingMessages = e_2.a(_db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new c_2(false, "messages(io.zenvelin.cache.db.entity.PusherMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        return new c_2(true, null);
      }
    }, "bb55b617bea6d9b9f835bf34fdcad9dc", "49c274490ca55591ef3866569c25d0d3");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(_configuration.a)
        .d(_configuration.b)
        .c(_openCallback)
        .b();
    final h_2 _helper = _configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<t3.b_2> j(Map<Class<? extends t3.a_2>, t3.a_2> autoMigrationSpecsMap
      ) {
    // The only migration supplied; it takes version 16 to 17.
    return Arrays.asList(new AddStatusColumnMigration());
  }

  @Override
  public Set<Class<? extends t3.a_2>> p() {
    // Returns a new empty set on every call.
    return new HashSet<Class<? extends t3.a_2>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    // Maps each DAO type to the converters its implementation reports. There are six entries,
    // including AbstractObjectDao and BaseDao.
    final HashMap<Class<?>, List<Class<?>>> daoDependencies = new HashMap<Class<?>, List<Class<?>>>();
    daoDependencies.put(AbstractChatroomStateDao.class, ChatroomStateDaoImpl.getRequiredConverters());
    daoDependencies.put(AbstractUserDirectoryDao.class, UserDirectoryDao.getRequiredConverters());
    daoDependencies.put(ChatRoomDao.class, ChatRoomDaoImpl.getRequiredConverters());
    daoDependencies.put(AbstractObjectDao.class, ObjectDao.getRequiredConverters());
    daoDependencies.put(BaseDao.class, ChatRoomDaoProvider.getRequiredConverters());
    daoDependencies.put(MessageDaoContract.class, MessageDao.getRequiredConverters());
    return daoDependencies;
  }
}
