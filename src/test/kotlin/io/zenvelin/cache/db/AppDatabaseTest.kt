/*
 * Exercises the Room AppDatabase under Robolectric: storing and reading chat messages, status
 * changes, room deletion, and migrating an older file. open() builds the database with every
 * migration and remembers it so that the @After method closes it. Reads go through MessageDao,
 * which wraps the Room DAO and answers with LiveData of Result; await blocks on such a LiveData by
 * running the main looper. The migration test first writes a version 13 file with the plain SQLite
 * helper under the same name, so open() then has to migrate it.
 */
package io.zenvelin.cache.db

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.chat.mapping.DateUtils2
import app.chat.mapping.Result
import app.remote.datasource.MessageDao
import io.zenvelin.cache.db.entity.PusherMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Null until a test calls open(), so close() skips tests that never opened a database.
     */
    private var database: AppDatabase? = null

    private fun open(): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "zenvelin.db")
            .addMigrations(*AppDatabase.MIGRATIONS)
            .build()
            .also { database = it }

    @After
    fun close() {
        database?.close()
    }

    /**
     * A null value counts as not yet delivered; after ten seconds without one, value!! throws. The
     * observer is removed either way, so it does not outlive the call.
     */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        return value!!
    }

    /**
     * The cast fails if the read reports anything but success.
     */
    private fun MessageDao.uuids(chatRoom: String, organization: String) =
        (getMessages(chatRoom, organization).await() as Result.Success).data.map { it.getUuid() }

    private fun message(uuid: String, updatedOn: String, chatroom: String = "bot", organization: String = "zenvelin",
                        content: String = "hello", outgoing: Boolean = false) = PusherMessage().apply {
        setUuid(uuid)
        // Outgoing messages carry only a local messageId and no server uuid; incoming ones get a
        // server uuid derived from their own uuid.
        if (outgoing) messageId = uuid else setServerUuid("server-$uuid")
        this.chatroom = chatroom
        this.organization = organization
        this.content = content
        updatedDate = updatedOn
        direction = if (outgoing) "outgoing" else "incoming"
        type = "text"
    }

    @Test
    fun chatHistoryIsStoredAndReadBackByRoomAndOrganization() {
        val dao = open().messageDao()
        runBlocking {
            // Inserted out of time order; the last three differ from the bot room of zenvelin in
            // organization, room or content, and none of them is read back.
            dao.insertMessages(listOf(
                message("m3", "2026-12-14T10:02:00.000000+0000", outgoing = true),
                message("m1", "2026-12-14T10:00:00.000000+0000"),
                message("m2", "2026-12-14T10:01:00.000000+0000", outgoing = true),
                message("other-org", "2026-12-14T10:00:00.000000+0000", organization = "clinic"),
                message("alert", "2026-12-14T10:00:00.000000+0000", chatroom = "alert"),
                message("hidden", "2026-12-14T10:00:00.000000+0000", content = "EmoStart menu"),
            ))
        }
        val local = MessageDao(dao)
        // Two messages sent from the device (no server id yet) are both kept, in time order.
        assertEquals(listOf("m1", "m2", "m3"), local.uuids("bot", "zenvelin"))
        // Only m2 at 10:01 and m3 at 10:02 come after 10:00:30; m1 at 10:00 is excluded.
        val since = DateUtils2.parseDate("2026-12-14T10:00:30.000Z")
        assertEquals(listOf("m2", "m3"),
            (local.getMessagesSince("bot", since, "zenvelin").await() as Result.Success).data.map { it.getUuid() })
    }

    @Test
    fun statusUpdatesAndRoomDeletionReachTheStoredMessages() {
        val dao = open().messageDao()
        val local = MessageDao(dao)
        runBlocking {
            local.insertMessage(message("m1", "2026-12-14T10:00:00.000000+0000", outgoing = true).apply {
                status = PusherMessage.MessageStatus.SENDING.label
            })
            local.updateStatus(PusherMessage.MessageStatus.SENT.label, "m1")
            // The status labels are stored as their display text, Sent and Failed.
            assertEquals("Sent", dao.getMessage("m1")!!.status)
            local.updateMessageStatus("m1", PusherMessage.MessageStatus.FAILED)
            assertEquals("Failed", dao.getMessage("m1")!!.status)
            // Deleting by room name marks the row as deleted instead of removing it, and room
            // reads then skip it.
            local.deleteMessage("bot")
            assertEquals(true, dao.getMessage("m1")!!.isDeleted)
        }
        assertEquals(emptyList<String>(), local.uuids("bot", "zenvelin"))
    }

    @Test
    fun aVersion13DatabaseIsMigratedWithItsMessages() {
        // It uses the same file name as open(), so this version 13 file is what Room finds and
        // migrates.
        val old = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("zenvelin.db")
                .callback(object : SupportSQLiteOpenHelper.Callback(13) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // Version 5 had no schema worth keeping; its migrations build version 13.
                        AppDatabase.MIGRATIONS.take(8).forEach { it.migrate(db) }
                        // The old row has no room, organization or status columns set, which the
                        // migrations must fill in.
                        db.execSQL("INSERT INTO messages (uuid, serverUuid, content, direction, synced_on, updated_on, type) VALUES (?, ?, ?, ?, ?, ?, ?)",
                            arrayOf("old", "server-old", "before the update", "incoming", DateUtils2.formatDate(Date()),
                                "2026-01-01T09:00:00.000000+0000", "text"))
                    }

                    // The file is new, so only onCreate runs.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build())
        // Opening for writing creates the file and runs onCreate; it is closed before Room opens
        // it.
        old.writableDatabase
        old.close()

        val dao = open().messageDao()
        val migrated = runBlocking { dao.getMessage("old") }!!
        // The migrated row lands in the bot room of zenvelin with status Read and its content
        // intact.
        assertEquals(listOf("bot", "zenvelin", "Read", "before the update"),
            listOf(migrated.chatroom, migrated.organization, migrated.status, migrated.content))
        assertEquals(listOf("old"), MessageDao(dao).uuids("bot", "zenvelin"))
    }
}
