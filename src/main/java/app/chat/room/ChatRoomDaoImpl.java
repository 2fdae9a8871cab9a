/*
 * Maps ChatRoom2 objects to rows of the chat_rooms table and back, and each write method runs
 * inside a database transaction. The constructor builds one insert, one delete and one update
 * adapter, plus two reusable delete statements, all tied to the same RoomDatabase, and the public
 * methods borrow them. Writes bind each field by position: booleans become 1 or 0, the created
 * date becomes text through DateUtils2, and the logo ImageSpecs becomes two URL columns. The two
 * read methods undo each of these steps column by column. The four methods that delegate to the
 * superclass only wrap its logic in a transaction.
 */
package app.chat.room;

import android.database.Cursor;

import io.zenvelin.core.data.domain.ImageSpecs;

import app.chat.mapping.DateUtils2;

import app.chat.entity.ChatRoom2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Concrete ChatRoomDao. Every query and adapter here names the same nineteen chat_rooms columns,
 * so adding a field means changing the insert, the update and both readers together.
 */
public final class ChatRoomDaoImpl extends ChatRoomDao {
    /**
     * Database shared by all adapters and statements below. It also owns the transaction that each
     * public method opens and closes.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole ChatRoom2 as one row. The insert methods call it.
     */
    private final EntityInsertionAdapter<ChatRoom2> __insertAdapterOfChatRoom;

    /**
     * Removes rows by uuid. Only delete(ChatRoom2...) uses it.
     */
    private final EntityDeletionOrUpdateAdapter<ChatRoom2> __deletionAdapterOfChatRoom;

    /**
     * Overwrites every column of the row whose uuid matches the object's uuid. update and
     * updateAll use it.
     */
    private final EntityDeletionOrUpdateAdapter<ChatRoom2> __updateAdapterOfChatRoom;

    /**
     * Reusable statement that empties the table. It takes no arguments.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Reusable statement that removes rows whose uuid matches a LIKE pattern bound to argument 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

    /**
     * Builds each adapter and statement once per DAO. Each is tied to __db, so this DAO must not
     * outlive that database.
     */
    public ChatRoomDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfChatRoom = new EntityInsertionAdapter<ChatRoom2>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that breaks a unique or primary-key constraint is deleted
                // and this row is inserted in its place, so inserting an existing room overwrites
                // it instead of failing. The nineteen placeholders follow this column order, and
                // bind() must use the same indexes.
                return "INSERT OR REPLACE INTO `chat_rooms` (`uuid`,`title`,`default_title`,`is_group_chat`,`is_bot_chat`,`created_date`,`unread_count`,`last_message_json`,`is_muted`,`is_verified`,`original_chat_members_json`,`details_loaded`,`pinned`,`pinned_local_timestamp`,`last_opened_local_timestamp`,`streak_count`,`country`,`logo_full_size_image_url`,`logo_thumbnail_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatRoom2 value) {
                // Each nullable string goes through bindNull or bindString. Binding null through
                // bindString is not allowed, so the null check comes first.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDefaultTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDefaultTitle());
                }
                // Booleans are stored as integers, true as 1 and false as 0. The readers treat any
                // nonzero value as true.
                final int _tmp = value.isGroupChat() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final int _tmp_1 = value.isBotChat() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                // created_date is stored as the text DateUtils2.formatDate returns. If it returns
                // null, the column gets SQL NULL.
                final String _tmp_2 = DateUtils2.formatDate(value.getCreatedDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
                // Primitive fields (unread count, timestamps, streak) cannot be null, so they are
                // always bound with bindLong.
                stmt.bindLong(7, value.getUnreadCount());
                if (value.getLastMessageJson() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLastMessageJson());
                }
                final int _tmp_3 = value.isMuted() ? 1 : 0;
                stmt.bindLong(9, _tmp_3);
                final int _tmp_4 = value.isVerified() ? 1 : 0;
                stmt.bindLong(10, _tmp_4);
                if (value.getOriginalChatMembersJson() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOriginalChatMembersJson());
                }
                final int _tmp_5 = value.isDetailsLoaded() ? 1 : 0;
                stmt.bindLong(12, _tmp_5);
                final int _tmp_6 = value.isPinned() ? 1 : 0;
                stmt.bindLong(13, _tmp_6);
                stmt.bindLong(14, value.getPinnedLocalTimestamp());
                stmt.bindLong(15, value.getLastOpenedLocalTimestamp());
                stmt.bindLong(16, value.getStreakCount());
                if (value.getCountry() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCountry());
                }
                // ImageSpecs is spread over two columns, 18 for the full-size URL and 19 for the
                // thumbnail. For example, specs with fullSizeUrl "a" and a null thumbnail store
                // 'a' and NULL.
                final ImageSpecs _tmpLogoImageSpecs = value.getLogoImageSpecs();
                if (_tmpLogoImageSpecs != null) {
                    if (_tmpLogoImageSpecs.getFullSizeUrl() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpLogoImageSpecs.getFullSizeUrl());
                    }
                    if (_tmpLogoImageSpecs.getThumbnailUrl() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpLogoImageSpecs.getThumbnailUrl());
                    }
                } else {
                    // With no ImageSpecs at all, both URL columns are NULL. This is the same row
                    // the readers produce for specs whose two URLs are both null, so both cases
                    // read back as a null ImageSpecs.
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                }
            }
        };
        this.__deletionAdapterOfChatRoom = new EntityDeletionOrUpdateAdapter<ChatRoom2>(__db) {
            @Override
            public String createQuery() {
                // Matches uuid exactly, unlike the LIKE queries below.
                return "DELETE FROM `chat_rooms` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatRoom2 value) {
                // A null uuid binds NULL, and `uuid = NULL` is never true in SQL, so such an
                // object deletes nothing and adds 0 to the count.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
        this.__updateAdapterOfChatRoom = new EntityDeletionOrUpdateAdapter<ChatRoom2>(__db) {
            @Override
            public String createQuery() {
                // Twenty placeholders: nineteen for SET in insert order, then the WHERE uuid. OR
                // REPLACE lets an update that hits a uniqueness conflict delete the conflicting
                // row rather than fail.
                return "UPDATE OR REPLACE `chat_rooms` SET `uuid` = ?,`title` = ?,`default_title` = ?,`is_group_chat` = ?,`is_bot_chat` = ?,`created_date` = ?,`unread_count` = ?,`last_message_json` = ?,`is_muted` = ?,`is_verified` = ?,`original_chat_members_json` = ?,`details_loaded` = ?,`pinned` = ?,`pinned_local_timestamp` = ?,`last_opened_local_timestamp` = ?,`streak_count` = ?,`country` = ?,`logo_full_size_image_url` = ?,`logo_thumbnail_image_url` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatRoom2 value) {
                // Indexes 1 to 19 are bound exactly as in the insert adapter. Changing one of them
                // without the other makes inserted and updated rows differ.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDefaultTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDefaultTitle());
                }
                final int _tmp = value.isGroupChat() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final int _tmp_1 = value.isBotChat() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                final String _tmp_2 = DateUtils2.formatDate(value.getCreatedDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
                stmt.bindLong(7, value.getUnreadCount());
                if (value.getLastMessageJson() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLastMessageJson());
                }
                final int _tmp_3 = value.isMuted() ? 1 : 0;
                stmt.bindLong(9, _tmp_3);
                final int _tmp_4 = value.isVerified() ? 1 : 0;
                stmt.bindLong(10, _tmp_4);
                if (value.getOriginalChatMembersJson() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOriginalChatMembersJson());
                }
                final int _tmp_5 = value.isDetailsLoaded() ? 1 : 0;
                stmt.bindLong(12, _tmp_5);
                final int _tmp_6 = value.isPinned() ? 1 : 0;
                stmt.bindLong(13, _tmp_6);
                stmt.bindLong(14, value.getPinnedLocalTimestamp());
                stmt.bindLong(15, value.getLastOpenedLocalTimestamp());
                stmt.bindLong(16, value.getStreakCount());
                if (value.getCountry() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCountry());
                }
                final ImageSpecs _tmpLogoImageSpecs = value.getLogoImageSpecs();
                if (_tmpLogoImageSpecs != null) {
                    if (_tmpLogoImageSpecs.getFullSizeUrl() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpLogoImageSpecs.getFullSizeUrl());
                    }
                    if (_tmpLogoImageSpecs.getThumbnailUrl() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpLogoImageSpecs.getThumbnailUrl());
                    }
                } else {
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                }
                // The object's own uuid selects the target row. A room whose uuid is not yet
                // stored updates nothing, and handle() then counts 0.
                if (value.getUuid() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUuid());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every chat room row.
                return "DELETE FROM chat_rooms";
            }
        };
        this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // LIKE treats % and _ in the argument as wildcards and compares ASCII letters
                // without regard to case in SQLite by default. One pattern can therefore delete
                // several rooms.
                return "DELETE FROM chat_rooms WHERE uuid LIKE ?";
            }
        };
    }

    /**
     * Returns an empty list, meaning no Room type converters are needed: dates are converted by
     * calling DateUtils2 directly inside bind() and the readers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int delete(final ChatRoom2... obj) {
        // Room check that throws if this blocking call is made while a suspending transaction is
        // active.
        __db.assertNotSuspendingTransaction();
        // endTransaction in the finally block commits only if setTransactionSuccessful ran. An
        // exception from the adapter therefore rolls back every row it had already touched.
        __db.beginTransaction();
        try {
            // Binds and runs the delete once per object and returns the total number of rows
            // removed. Passing no objects returns 0.
            final int _result = __deletionAdapterOfChatRoom.handleMultiple(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Must run even on failure. Without it the transaction would stay open on this
            // connection.
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final ChatRoom2 obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the written row. Because of OR REPLACE, replacing an
            // existing room yields the new row's id.
            final long _result = __insertAdapterOfChatRoom.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAndReturnIds(final ChatRoom2... objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one id per object, in argument order. All of them commit together or none
            // do.
            final List<Long> _result = __insertAdapterOfChatRoom.insertAndReturnIdsList(objs);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ChatRoom2 obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the number of rows changed, so 0 means no row had that uuid.
            final int _result = __updateAdapterOfChatRoom.handle(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateAll(final ChatRoom2... objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the total number of rows changed across all objects.
            final int _result = __updateAdapterOfChatRoom.handleMultiple(objs);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ChatRoom2> getAll() {
        // Has no ORDER BY, so list order is whatever SQLite returns and should not be relied on.
        final String _sql = "SELECT * FROM chat_rooms";
        // Borrows a pooled query object for zero arguments. It must be released in the finally
        // block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The whole cursor walk runs inside a transaction that is marked successful only after
        // every row has been mapped.
        __db.beginTransaction();
        try {
            // maybeCopy=false and no cancellation signal, so the rows are read straight from the
            // live cursor.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Each index is looked up by name before the loop. If the table lacks a column,
                // this throws at once instead of returning a half-filled object.
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfDefaultTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_title");
                final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_chat");
                final int _cursorIndexOfIsBotChat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bot_chat");
                final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
                final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
                final int _cursorIndexOfLastMessageJson = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_json");
                final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_muted");
                final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
                final int _cursorIndexOfOriginalChatMembersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_chat_members_json");
                final int _cursorIndexOfDetailsLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "details_loaded");
                final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
                final int _cursorIndexOfPinnedLocalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_local_timestamp");
                final int _cursorIndexOfLastOpenedLocalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_opened_local_timestamp");
                final int _cursorIndexOfStreakCount = CursorUtil.getColumnIndexOrThrow(_cursor, "streak_count");
                final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                final int _cursorIndexOfLogoImageSpecsFullSizeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_full_size_image_url");
                final int _cursorIndexOfLogoImageSpecsThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_thumbnail_image_url");
                // Sized from the row count, so an empty table returns an empty list rather than
                // null.
                final List<ChatRoom2> _result = new ArrayList<ChatRoom2>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ImageSpecs _tmpLogoImageSpecs;
                    // ImageSpecs is rebuilt only when at least one URL column is non-null. With
                    // full URL 'a' and thumbnail NULL, it gets fullSizeUrl "a" and a null
                    // thumbnail. With both columns NULL, the room's logo is null.
                    if (_cursor.isNull(_cursorIndexOfLogoImageSpecsFullSizeUrl) && _cursor.isNull(_cursorIndexOfLogoImageSpecsThumbnailUrl)) {
                        _tmpLogoImageSpecs = null;
                    } else {
                        _tmpLogoImageSpecs = new ImageSpecs();
                        final String _tmpFullSizeUrl;
                        if (_cursor.isNull(_cursorIndexOfLogoImageSpecsFullSizeUrl)) {
                            _tmpFullSizeUrl = null;
                        } else {
                            _tmpFullSizeUrl = _cursor.getString(_cursorIndexOfLogoImageSpecsFullSizeUrl);
                        }
                        _tmpLogoImageSpecs.setFullSizeUrl(_tmpFullSizeUrl);
                        final String _tmpThumbnailUrl;
                        if (_cursor.isNull(_cursorIndexOfLogoImageSpecsThumbnailUrl)) {
                            _tmpThumbnailUrl = null;
                        } else {
                            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfLogoImageSpecsThumbnailUrl);
                        }
                        _tmpLogoImageSpecs.setThumbnailUrl(_tmpThumbnailUrl);
                    }
                    final ChatRoom2 _item;
                    // Filled through setters in the same column order the insert uses. The logo
                    // specs computed above are attached last.
                    _item = new ChatRoom2();
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    _item.setUuid(_tmpUuid);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    _item.setTitle(_tmpTitle);
                    final String _tmpDefaultTitle;
                    if (_cursor.isNull(_cursorIndexOfDefaultTitle)) {
                        _tmpDefaultTitle = null;
                    } else {
                        _tmpDefaultTitle = _cursor.getString(_cursorIndexOfDefaultTitle);
                    }
                    _item.setDefaultTitle(_tmpDefaultTitle);
                    final boolean _tmpIsGroupChat;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsGroupChat);
                    // Any nonzero stored value maps to true. For example, 2 reads back as true and
                    // is written back as 1.
                    _tmpIsGroupChat = _tmp != 0;
                    _item.setGroupChat(_tmpIsGroupChat);
                    final boolean _tmpIsBotChat;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsBotChat);
                    _tmpIsBotChat = _tmp_1 != 0;
                    _item.setBotChat(_tmpIsBotChat);
                    final java.util.Date _tmpCreatedDate;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfCreatedDate);
                    }
                    // A NULL column passes null to DateUtils2.parseDate, so whatever it returns
                    // for null becomes the created date.
                    _tmpCreatedDate = DateUtils2.parseDate(_tmp_2);
                    _item.setCreatedDate(_tmpCreatedDate);
                    final int _tmpUnreadCount;
                    // getInt and getLong return 0 for a NULL column, so a missing number reads as
                    // 0 rather than failing.
                    _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                    _item.setUnreadCount(_tmpUnreadCount);
                    final String _tmpLastMessageJson;
                    if (_cursor.isNull(_cursorIndexOfLastMessageJson)) {
                        _tmpLastMessageJson = null;
                    } else {
                        _tmpLastMessageJson = _cursor.getString(_cursorIndexOfLastMessageJson);
                    }
                    _item.setLastMessageJson(_tmpLastMessageJson);
                    final boolean _tmpIsMuted;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsMuted);
                    _tmpIsMuted = _tmp_3 != 0;
                    _item.setMuted(_tmpIsMuted);
                    final boolean _tmpIsVerified;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerified);
                    _tmpIsVerified = _tmp_4 != 0;
                    _item.setVerified(_tmpIsVerified);
                    final String _tmpOriginalChatMembersJson;
                    if (_cursor.isNull(_cursorIndexOfOriginalChatMembersJson)) {
                        _tmpOriginalChatMembersJson = null;
                    } else {
                        _tmpOriginalChatMembersJson = _cursor.getString(_cursorIndexOfOriginalChatMembersJson);
                    }
                    _item.setOriginalChatMembersJson(_tmpOriginalChatMembersJson);
                    final boolean _tmpDetailsLoaded;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfDetailsLoaded);
                    _tmpDetailsLoaded = _tmp_5 != 0;
                    _item.setDetailsLoaded(_tmpDetailsLoaded);
                    final boolean _tmpPinned;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfPinned);
                    _tmpPinned = _tmp_6 != 0;
                    _item.setPinned(_tmpPinned);
                    final long _tmpPinnedLocalTimestamp;
                    _tmpPinnedLocalTimestamp = _cursor.getLong(_cursorIndexOfPinnedLocalTimestamp);
                    _item.setPinnedLocalTimestamp(_tmpPinnedLocalTimestamp);
                    final long _tmpLastOpenedLocalTimestamp;
                    _tmpLastOpenedLocalTimestamp = _cursor.getLong(_cursorIndexOfLastOpenedLocalTimestamp);
                    _item.setLastOpenedLocalTimestamp(_tmpLastOpenedLocalTimestamp);
                    final int _tmpStreakCount;
                    _tmpStreakCount = _cursor.getInt(_cursorIndexOfStreakCount);
                    _item.setStreakCount(_tmpStreakCount);
                    final String _tmpCountry;
                    if (_cursor.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = null;
                    } else {
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                    }
                    _item.setCountry(_tmpCountry);
                    // Attaches the ImageSpecs built at the top of the loop, or null when both URL
                    // columns were NULL.
                    _item.setLogoImageSpecs(_tmpLogoImageSpecs);
                    _result.add(_item);
                }
                // Marked successful only after every row is mapped. An exception part-way leaves
                // the transaction unmarked, and endTransaction rolls it back.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // Closes the cursor and returns the pooled query on both success and failure. The
                // outer finally then ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ChatRoom2 getByUuid(final String uid) {
        // Uses LIKE, not =, so wildcards in uid can match several rooms and ASCII case is ignored.
        // Only the first matching row is returned, and with no ORDER BY which one comes first is
        // not fixed.
        final String _sql = "SELECT * FROM chat_rooms WHERE uuid LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null uid binds NULL. LIKE NULL matches no row, so the method returns null.
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        // Unlike getAll, this read opens no transaction of its own.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDefaultTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_title");
            final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_chat");
            final int _cursorIndexOfIsBotChat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bot_chat");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
            final int _cursorIndexOfLastMessageJson = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_json");
            final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_muted");
            final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
            final int _cursorIndexOfOriginalChatMembersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_chat_members_json");
            final int _cursorIndexOfDetailsLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "details_loaded");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            final int _cursorIndexOfPinnedLocalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned_local_timestamp");
            final int _cursorIndexOfLastOpenedLocalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_opened_local_timestamp");
            final int _cursorIndexOfStreakCount = CursorUtil.getColumnIndexOrThrow(_cursor, "streak_count");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfLogoImageSpecsFullSizeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_full_size_image_url");
            final int _cursorIndexOfLogoImageSpecsThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_thumbnail_image_url");
            final ChatRoom2 _result;
            // Reads at most one row. Any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                final ImageSpecs _tmpLogoImageSpecs;
                if (_cursor.isNull(_cursorIndexOfLogoImageSpecsFullSizeUrl) && _cursor.isNull(_cursorIndexOfLogoImageSpecsThumbnailUrl)) {
                    _tmpLogoImageSpecs = null;
                } else {
                    _tmpLogoImageSpecs = new ImageSpecs();
                    final String _tmpFullSizeUrl;
                    if (_cursor.isNull(_cursorIndexOfLogoImageSpecsFullSizeUrl)) {
                        _tmpFullSizeUrl = null;
                    } else {
                        _tmpFullSizeUrl = _cursor.getString(_cursorIndexOfLogoImageSpecsFullSizeUrl);
                    }
                    _tmpLogoImageSpecs.setFullSizeUrl(_tmpFullSizeUrl);
                    final String _tmpThumbnailUrl;
                    if (_cursor.isNull(_cursorIndexOfLogoImageSpecsThumbnailUrl)) {
                        _tmpThumbnailUrl = null;
                    } else {
                        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfLogoImageSpecsThumbnailUrl);
                    }
                    _tmpLogoImageSpecs.setThumbnailUrl(_tmpThumbnailUrl);
                }
                _result = new ChatRoom2();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _result.setUuid(_tmpUuid);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpDefaultTitle;
                if (_cursor.isNull(_cursorIndexOfDefaultTitle)) {
                    _tmpDefaultTitle = null;
                } else {
                    _tmpDefaultTitle = _cursor.getString(_cursorIndexOfDefaultTitle);
                }
                _result.setDefaultTitle(_tmpDefaultTitle);
                final boolean _tmpIsGroupChat;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsGroupChat);
                _tmpIsGroupChat = _tmp != 0;
                _result.setGroupChat(_tmpIsGroupChat);
                final boolean _tmpIsBotChat;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBotChat);
                _tmpIsBotChat = _tmp_1 != 0;
                _result.setBotChat(_tmpIsBotChat);
                final java.util.Date _tmpCreatedDate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = DateUtils2.parseDate(_tmp_2);
                _result.setCreatedDate(_tmpCreatedDate);
                final int _tmpUnreadCount;
                _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                _result.setUnreadCount(_tmpUnreadCount);
                final String _tmpLastMessageJson;
                if (_cursor.isNull(_cursorIndexOfLastMessageJson)) {
                    _tmpLastMessageJson = null;
                } else {
                    _tmpLastMessageJson = _cursor.getString(_cursorIndexOfLastMessageJson);
                }
                _result.setLastMessageJson(_tmpLastMessageJson);
                final boolean _tmpIsMuted;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMuted);
                _tmpIsMuted = _tmp_3 != 0;
                _result.setMuted(_tmpIsMuted);
                final boolean _tmpIsVerified;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerified);
                _tmpIsVerified = _tmp_4 != 0;
                _result.setVerified(_tmpIsVerified);
                final String _tmpOriginalChatMembersJson;
                if (_cursor.isNull(_cursorIndexOfOriginalChatMembersJson)) {
                    _tmpOriginalChatMembersJson = null;
                } else {
                    _tmpOriginalChatMembersJson = _cursor.getString(_cursorIndexOfOriginalChatMembersJson);
                }
                _result.setOriginalChatMembersJson(_tmpOriginalChatMembersJson);
                final boolean _tmpDetailsLoaded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfDetailsLoaded);
                _tmpDetailsLoaded = _tmp_5 != 0;
                _result.setDetailsLoaded(_tmpDetailsLoaded);
                final boolean _tmpPinned;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPinned);
                _tmpPinned = _tmp_6 != 0;
                _result.setPinned(_tmpPinned);
                final long _tmpPinnedLocalTimestamp;
                _tmpPinnedLocalTimestamp = _cursor.getLong(_cursorIndexOfPinnedLocalTimestamp);
                _result.setPinnedLocalTimestamp(_tmpPinnedLocalTimestamp);
                final long _tmpLastOpenedLocalTimestamp;
                _tmpLastOpenedLocalTimestamp = _cursor.getLong(_cursorIndexOfLastOpenedLocalTimestamp);
                _result.setLastOpenedLocalTimestamp(_tmpLastOpenedLocalTimestamp);
                final int _tmpStreakCount;
                _tmpStreakCount = _cursor.getInt(_cursorIndexOfStreakCount);
                _result.setStreakCount(_tmpStreakCount);
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                _result.setCountry(_tmpCountry);
                _result.setLogoImageSpecs(_tmpLogoImageSpecs);
            } else {
                // No matching row gives null rather than an exception, so callers must check for
                // null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the query to Room's pool. Reusing _statement after this point is invalid.
            _statement.release();
        }
    }

    @Override
    public void upsertAll(final List<ChatRoom2> items) {
        // Wraps the superclass logic in one transaction, so every write it makes commits or rolls
        // back together. If it calls this DAO's own methods, their transactions nest inside this
        // one.
        __db.beginTransaction();
        try {
            super.upsertAll(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateTitleAndFlag(final String uuid, final String title, final boolean isGroupChat) {
        __db.beginTransaction();
        try {
            // The title and flag change made by the superclass commits as one unit. An exception
            // skips setTransactionSuccessful and rolls it back.
            super.updateTitleAndFlag(uuid, title, isGroupChat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void setFlag(final String uuid, final boolean value) {
        __db.beginTransaction();
        try {
            // Runs the superclass logic inside a transaction. Unlike the adapter-based methods, it
            // does not first call assertNotSuspendingTransaction.
            super.setFlag(uuid, value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsert(final ChatRoom2 vararg) {
        __db.beginTransaction();
        try {
            // A single upsert still gets its own transaction, so work the superclass splits into
            // several statements is applied as a whole or not at all.
            super.upsert(vararg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
