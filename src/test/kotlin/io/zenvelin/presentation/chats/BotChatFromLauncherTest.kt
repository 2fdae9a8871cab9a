/*
 * Runs the whole first-launch path on Robolectric with stub REST, GraphQL and Pusher servers:
 * splash, a login skipped through a deep-link callback, a relaunch into the chat, then two typed
 * messages answered by the bot. next() builds each screen from the intent its predecessor started,
 * and every controller goes into screens so tearDown can destroy them newest first. until polls a
 * condition while advancing the main looper, and shownRows forces a layout so the list's rows can
 * be read as text.
 */
package io.zenvelin.presentation.chats

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.di.AppComponent2
import app.message.DefaultMessageRepository
import app.prefs.AppPrefs
import com.google.gson.Gson
import io.zenvelin.R
import io.zenvelin.presentation.login.LoginActivity
import io.zenvelin.presentation.login.collectinfo.SignupActivity
import io.zenvelin.presentation.splash.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.GraphqlServer
import stubserver.PusherServer
import stubserver.RestServer

/** A new user from the launcher through sign-in to the chat, where the stand-in bot answers each typed text live. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BotChatFromLauncherTest {
    private lateinit var rest: RestServer
    private lateinit var graphql: GraphqlServer
    private lateinit var pusher: PusherServer
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        rest = RestServer.start(0)
        graphql = GraphqlServer.start(0)
        pusher = PusherServer.start(0)
        // Every GraphQL post is handed to the Pusher stub's botAnswer, which turns a sent chat
        // message into a live reply.
        graphql.onPost = java.util.function.BiConsumer(pusher::botAnswer)
        val preferences = AppPrefs(application, Gson())
        preferences.setRestServer(rest.url())
        preferences.setSelectedServer(graphql.url())
        preferences.setPusherServer(pusher.url())
        AppComponent2.init(application)
        WorkManagerTestInitHelper.initializeTestWorkManager(application)
    }

    @After
    fun tearDown() {
        // Destroyed newest first, the reverse of the order in which the screens were opened.
        screens.reversed().forEach { it.pause().stop().destroy() }
        rest.stop()
        graphql.stop()
        pusher.stop()
    }

    private fun until(done: () -> Boolean) {
        // Waits up to fifteen seconds; idleFor also moves the looper clock by 50 ms so delayed
        // tasks run, and the final assert fails the test if the condition never held.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(done())
    }

    /** Opens the screen that [from] started, as Android would. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        // Taking the intent consumes it, and the assert checks that the expected screen is the one
        // being opened.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }
    }

    /**
     * Collects the text of every TextView under view, depth first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownRows(list: RecyclerView): List<String> {
        // A fixed 480 by 4000 pixel measure and layout makes the RecyclerView bind the rows that
        // fit, so only those are read; rows below 4000 pixels would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return texts(list)
    }

    @Test
    fun aNewUserSignsInAndTheBotAnswersEachTypedTextLive() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { screens.add(it) }.get()
        // The splash finishes once it has started the next screen.
        until { splash.isFinishing }

        val login = next(splash, LoginActivity::class.java)
        until { login.get().findViewById<View>(R.id.skipButton).isEnabled }
        login.get().findViewById<View>(R.id.skipButton).performClick()
        // The skip button starts another activity; its intent is taken off the queue so the later
        // check sees the sign-up screen.
        until { shadowOf(login.get()).peekNextStartedActivity() != null }
        shadowOf(login.get()).nextStartedActivity
        // The sign-in result arrives as a deep-link intent carrying the session token, delivered
        // as a new intent to the running login screen.
        login.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("chatapp://auth/callback?session=tok-demo")))
        until { login.get().isFinishing }

        // Signed in; sign-up opens next. The second launch goes straight to the chat.
        assertEquals(SignupActivity::class.java.name, shadowOf(login.get()).nextStartedActivity.component!!.className)
        val relaunch = Robolectric.buildActivity(SplashActivity::class.java).setup().also { screens.add(it) }.get()
        until { relaunch.isFinishing }

        val chat = next(relaunch, PusherChatActivity::class.java).get()
        val preferences = AppPrefs(application, Gson())
        until {
            // The messenger starts once the device is registered.
            preferences.isRegistered && (chat.messageViewModel.messagesRepository as DefaultMessageRepository)
                .pusher.getPrivateChannel("private-" + preferences.sessionId)?.isSubscribed == true
        }
        val list = chat.findViewById<RecyclerView>(R.id.grid_view)
        // Reads incoming messages from the view model rather than the view, so the wait does not
        // depend on layout.
        val incoming = { chat.messageViewModel.messageItems.value.orEmpty().mapNotNull { it.message }.filter { it.direction == "incoming" } }
        /** Types and sends the text; returns the bot's answer once it shows as a row of the list. */
        val answerTo = { text: String ->
            // A new message takes the history's quick replies away, so the count of rows need not grow.
            val before = incoming().map { it.updatedDate }
            chat.findViewById<EditText>(R.id.chat_box_input).setText(text)
            chat.findViewById<View>(R.id.chat_box_send).performClick()
            // The list may be empty for a moment while it is rebuilt: wait for a message with a new date.
            until { incoming().lastOrNull()?.updatedDate.let { it != null && it !in before } }
            val answer = incoming().last().content!!
            assertTrue(answer in shownRows(list))
            answer
        }

        // Each answer is compared word for word with the stub bot's reply.
        assertEquals("Visiting hours are 10:00 to 20:00 every day; two visitors per patient.", answerTo("What are the visiting hours?"))
        assertEquals("You wrote \"Is the cafe open?\". I can tell you about visiting hours, parking, appointments and the pharmacy.",
            answerTo("Is the cafe open?"))
        // The user's own text is also among the shown rows.
        assertTrue("Is the cafe open?" in shownRows(list))
        assertTrue(list.isShown)
    }
}
