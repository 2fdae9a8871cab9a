/*
 * Checks two Room DAOs of AppDatabase. chatRoomDao stores, updates and reads back ChatRoom2 rows
 * along with their nested ImageSpecs. folderDao updates a ChatroomState's presence only where a
 * row with that uuid already exists. The database is built with the app's migrations and allows
 * main-thread queries, so every DAO call runs synchronously here.
 */
package app.chat.room

import android.app.Application
import androidx.room.Room
import app.chat.entity.ChatRoom2
import app.chat.entity.ChatroomState
import io.zenvelin.cache.db.AppDatabase
import io.zenvelin.core.data.domain.ImageSpecs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRoomDaoImplTest {
    /**
     * Built with the app's full migration list; close() in the After method releases it after each
     * test.
     */
    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "zenvelin.db")
        .addMigrations(*AppDatabase.MIGRATIONS)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = database.close()

    @Test
    fun legacyChatRoomsAreStoredUpdatedAndReadBack() {
        val dao = database.chatRoomDao()
        // A fixed instant, so the stored date can be compared exactly after the round trip.
        val created = Date(1_700_000_000_000)
        dao.upsertAll(listOf(ChatRoom2().apply {
            uuid = "room-1"
            title = "Ward B"
            createdDate = created
            logoImageSpecs = ImageSpecs().apply { thumbnailUrl = "http://localhost/logo.png" }
        }))
        // Both calls target room-1; the later title, Ward C, is what is read back.
        dao.setFlag("room-1", true)
        dao.updateTitleAndFlag("room-1", "Ward C", true)

        val room = dao.getByUuid("room-1")
        // After the two flag calls both isMuted and isGroupChat read true, the date comes back
        // unchanged, the unset fullSizeUrl stays null and thumbnailUrl keeps its value.
        assertEquals(listOf<Any?>("Ward C", true, true, created, null, "http://localhost/logo.png"),
            listOf(room.title, room.isMuted, room.isGroupChat, room.createdDate, room.logoImageSpecs!!.fullSizeUrl,
                room.logoImageSpecs!!.thumbnailUrl))
        assertEquals(1, dao.getAll().size)
        // An unknown uuid gives null rather than throwing.
        assertNull(dao.getByUuid("room-2"))
    }

    @Test
    fun aMembersPresenceIsUpdatedOnlyWhereTheMemberIsStored() {
        val dao = database.folderDao()
        dao.insert(ChatroomState().apply { uuid = "user-1" })
        val seen = Date(1_700_000_000_000)
        dao.updateState("user-1", true, seen)
        // user-2 was never inserted, so this update must not create a row for it.
        dao.updateState("user-2", true, seen)

        val state = dao.findState("user-1")
        assertEquals(listOf<Any?>(true, seen), listOf(state.isActive, state.updatedOn))
        assertNull(dao.findState("user-2"))
    }
}
