/*
 * Drives DefaultMessageRepository against local GraphqlServer and PusherServer instances. Setup
 * writes the servers' addresses, a token and a device uuid into AppPrefs, then initialises
 * AppComponent2 and takes the repository injected into an AlertPusherActivity, so it is wired as
 * the graph wires it. Each test feeds it GraphQL history through refreshMessages, live events on
 * the private-device-1 channel, or outgoing text through sendMessage. It then reads each room's
 * stored PusherMessage rows through getMessagesByRoom until the expected state appears.
 */
package app.message

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.mapping.Result
import app.di.AppComponent2
import io.zenvelin.presentation.chats.AlertPusherActivity
import app.prefs.AppPrefs
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.zenvelin.cache.db.entity.PusherMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.GraphqlServer
import stubserver.PusherServer

/** The bot chat's repository as the graph builds it, against the stand-in GraphQL and Pusher servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultMessageRepositoryTest {
    private lateinit var server: GraphqlServer
    private lateinit var pusher: PusherServer
    private lateinit var repository: DefaultMessageRepository

    @Before
    fun setUp() {
        // Port 0 lets each server take any free port; their url values go into the prefs below.
        server = GraphqlServer.start(0)
        pusher = PusherServer.start(0)
        val application = ApplicationProvider.getApplicationContext<Application>()
        val preferences = AppPrefs(application, Gson())
        preferences.setSelectedServer(server.url())
        preferences.setPusherServer(pusher.url())
        preferences.saveAuthToken("tok-demo", "Bearer")
        // The device uuid here matches the private-device-1 channel that deliver waits on.
        preferences.putDeviceUuidForOrg("device-1", true)
        // The graph is set up only after the prefs hold the servers, token and device uuid.
        AppComponent2.init(application)
        // The activity is never started; it serves only as an injection target for the graph's
        // messagesRepository, which is cast to the concrete class to reach pusher and
        // clearMessages.
        repository = AlertPusherActivity().also { AppComponent2.get().inject(it) }.messagesRepository as DefaultMessageRepository
    }

    @After
    fun tearDown() {
        server.stop()
        pusher.stop()
    }

    /** The room's stored messages once [done] holds for them (Room answers on its own threads). */
    private fun roomUntil(room: String, done: (List<PusherMessage>) -> Boolean): List<PusherMessage> {
        var rows: List<PusherMessage> = emptyList()
        val live = repository.getMessagesByRoom(room, "zenvelin")
        // Only Success results replace the rows; any other result leaves the last list seen.
        live.observeForever { if (it is Result.Success) rows = it.data }
        // Waits up to 10 s, idling the main looper each round so LiveData can deliver; if done
        // never holds, the last rows are returned and the caller's assertion reports the mismatch.
        val end = System.currentTimeMillis() + 10_000
        while (!done(rows) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return rows
    }

    /** Sends the event from the Pusher server once the repository's channel is subscribed. */
    private fun deliver(json: String) {
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s; ?. makes a channel that does not exist yet count as
        // not subscribed.
        while (repository.pusher.getPrivateChannel("private-device-1")?.isSubscribed != true && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        // trigger is expected to report 1 here, the repository being the channel's only
        // subscriber.
        assertEquals(1, pusher.trigger("private-device-1", "messages", json))
    }

    @Test
    fun historyIsLoadedIntoTheRoomThatTheMetadataNames() {
        // refreshMessages is a suspend function, so runBlocking waits for the history request to
        // finish.
        runBlocking { repository.refreshMessages() }

        // The history lands in room emobot, named by the metadata the server returns, not in bot.
        val rows = roomUntil("emobot") { it.isNotEmpty() }
        assertEquals(listOf("Hello, how are you today?"), rows.map { it.content })
        assertEquals("incoming", rows[0].direction)
        assertEquals("msg-1", rows[0].getUuid())
    }

    @Test
    fun liveBotMessageIsStoredWithItsVariablesFilled() {
        // Clearing first leaves only this test's message in the room.
        repository.clearMessages()
        // ${'$'} puts a literal ${name} into the JSON; the metadata's variables give name = Ann,
        // so the stored text is Hi Ann.
        deliver("""[{"uid":"live-1","messageContent":{"type":"message","message":{"type":"text","text":"Hi ${'$'}{name}"}},
            "metadata":{"hospital":{"delivery_by":"bot"},"variables":{"name":"Ann"}}}]""")

        val rows = roomUntil("bot") { it.isNotEmpty() }
        assertEquals(listOf("Hi Ann"), rows.map { it.content })
        assertEquals("live-1", rows[0].getUuid())
    }

    @Test
    fun sentMessageIsStoredAndMarkedSentOnceTheServerTakesIt() {
        repository.clearMessages()
        // The message is stored as outgoing and its status becomes SENT once the server accepts
        // it, so the wait checks the status and not merely a row.
        runBlocking { repository.sendMessage("Visiting hours?", "bot", null) }

        val rows = roomUntil("bot") { it.singleOrNull()?.status == PusherMessage.MessageStatus.SENT.label }
        assertEquals("Visiting hours?", rows.single().content)
        assertEquals("outgoing", rows.single().direction)
        assertEquals(PusherMessage.MessageStatus.SENT.label, rows.single().status)
    }

    @Test
    fun liveMessagesGoToTheRoomTheirMetadataNamesAndALogoutFlagWins() {
        repository.markRead("bot")
        repository.clearMessages()
        // Five events in one batch. delivery_by alert goes to room alert, and an alert with
        // is_logout goes to room logout instead. The desk message, the quick replies and the image
        // with empty metadata are all expected in room bot.
        deliver("""[
            {"uid":"a-1","messageContent":{"type":"message","message":{"type":"text","text":"Ward alert"}},"metadata":{"hospital":{"delivery_by":"alert"}}},
            {"uid":"o-1","messageContent":{"type":"message","message":{"type":"text","text":"From the desk"}},"metadata":{"hospital":{"delivery_by":"desk"}}},
            {"uid":"l-1","messageContent":{"type":"message","message":{"type":"text","text":"Session ended"}},"metadata":{"hospital":{"delivery_by":"alert","is_logout":true}}},
            {"uid":"q-1","messageContent":{"type":"message","message":{"type":"quick_replies","quick_replies":[{"type":"quick_reply","quick_reply":{"text":"Yes"}}]}},"metadata":{}},
            {"uid":"i-1","messageContent":{"type":"message","message":{"type":"image","image":{"url":"http://127.0.0.1/x.png"}}},"metadata":{}}]""")

        assertEquals(listOf("Ward alert"), roomUntil("alert") { it.isNotEmpty() }.map { it.content })
        assertEquals(listOf("Session ended"), roomUntil("logout") { it.isNotEmpty() }.map { it.content })
        val bot = roomUntil("bot") { it.size == 3 }
        // Sorting by updatedDate gives arrival order; the quick_replies message is stored with the
        // type quickReply.
        assertEquals(listOf("text", "quickReply", "image"), bot.sortedBy { it.updatedDate }.map { it.type })
        // The image row's content holds the image URL.
        assertTrue(bot.first { it.type == "image" }.content!!.contains("x.png"))
    }

    @Test
    fun aLiveCarouselStaysJsonWithAnEmptyFieldAndAQuotedVariable() {
        repository.clearMessages()
        // A carousel is stored as JSON. The variable's quotes must be escaped when substituted so
        // the content still parses, and the empty button text must stay an empty string.
        deliver("""[{"uid":"c-1","messageContent":{"type":"message","message":{"type":"carousel","carousel":[
            {"type":"card","sections":[{"type":"paragraphs","paragraphs":[{"type":"title","title":"For ${'$'}{name}"}]},
            {"type":"actions","actions":[{"type":"button","button":{"text":"","url":"http://127.0.0.1/a.html"}}]}]}]}},
            "metadata":{"hospital":{"delivery_by":"bot"},"variables":{"name":"Ann \"A\""}}}]""")

        val card = JsonParser.parseString(roomUntil("bot") { it.isNotEmpty() }.single().content).asJsonObject
            .getAsJsonArray("carousel")[0].asJsonObject.getAsJsonArray("sections")
        // After parsing, the JSON text Ann \"A\" reads Ann "A", so the title is For Ann "A".
        assertEquals("For Ann \"A\"", card[0].asJsonObject.getAsJsonArray("paragraphs")[0].asJsonObject["title"].asString)
        assertEquals("", card[1].asJsonObject.getAsJsonArray("actions")[0].asJsonObject["button"].asJsonObject["text"].asString)
    }

    @Test
    fun aDeliveryStatusUpdateChangesTheStoredMessageAndAddsNone() {
        repository.markRead("bot")
        repository.clearMessages()
        deliver("""[{"uid":"s-1","messageContent":{"type":"message","message":{"type":"text","text":"Noted"}},"metadata":{}}]""")
        roomUntil("bot") { it.isNotEmpty() }
        // The status update travels Base64-encoded without line breaks inside an
        // application_payload event, and it names s-1 with status failed.
        val payload = android.util.Base64.encodeToString(
            """{"update_delivery_status":{"delivery_uid":"s-1","status":"failed","updated_on":"now"}}""".toByteArray(), android.util.Base64.NO_WRAP)
        deliver("""[{"uid":"u-1","messageContent":{"type":"message","message":{"type":"application_payload",
            "application_payload":{"application":"delivery","payload":"$payload"}}},"metadata":{}}]""")

        // The update turns the stored s-1 row to FAILED and adds no row for u-1, so the room still
        // holds one message, shown with the label Failed.
        val rows = roomUntil("bot") { it.singleOrNull()?.status == PusherMessage.MessageStatus.FAILED.label }
        assertEquals(listOf("Noted" to "Failed"), rows.map { it.content to it.status })
    }

    @Test
    fun theUsersOwnMessagesComeBackInHistoryAsOutgoing() {
        repository.clearMessages()
        runBlocking { repository.sendMessage("Is parking free?", "bot", null) }
        roomUntil("bot") { it.singleOrNull()?.status == PusherMessage.MessageStatus.SENT.label }
        // Reloading history after the send brings the same text back from the server.
        runBlocking { repository.refreshMessages() }

        val own = { rows: List<PusherMessage> -> rows.filter { it.content == "Is parking free?" } }
        // The locally stored copy and the copy from history both stay in the room, and both are
        // outgoing.
        assertEquals(listOf("outgoing", "outgoing"), own(roomUntil("bot") { own(it).size == 2 }).map { it.direction })
    }
}
