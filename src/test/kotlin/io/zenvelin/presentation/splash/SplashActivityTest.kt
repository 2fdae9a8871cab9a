/*
 * Walks the launcher flow through real activities under Robolectric, with the app pointed at two
 * locally started servers, one for REST and one for GraphQL. setUp writes both servers' url() into
 * AppPrefs and then initializes AppComponent2 and a test WorkManager; tearDown stops the servers
 * after each test. Android never launches a screen here: each one is built by hand from the intent
 * its predecessor started, which next takes once that predecessor is finishing. All waiting goes
 * through until, which alternates real sleeps with main-looper time and fails after ten seconds.
 */
package io.zenvelin.presentation.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.di.AppComponent2
import app.prefs.AppPrefs
import com.google.gson.Gson
import databinding.SignupBinding
import io.zenvelin.R
import io.zenvelin.presentation.chats.PusherChatActivity
import io.zenvelin.presentation.login.LoginActivity
import io.zenvelin.presentation.login.collectinfo.SignupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.GraphqlServer
import stubserver.RestServer
import java.time.Duration

/**
 * The launcher: a first launch signs in and up into the chat; the next one syncs the autocomplete
 * suggestions and goes straight to the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashActivityTest {
    /**
     * Recreated for every test in setUp and stopped in tearDown, so each test starts against fresh
     * servers.
     */
    private lateinit var rest: RestServer
    private lateinit var graphql: GraphqlServer
    private lateinit var preferences: AppPrefs

    @Before
    fun setUp() {
        rest = RestServer.start(0)
        graphql = GraphqlServer.start(0)
        val application = ApplicationProvider.getApplicationContext<Application>()
        // The test's own AppPrefs, used first to write the server addresses and later to poll for
        // the autocomplete suggestions.
        preferences = AppPrefs(application, Gson())
        preferences.setRestServer(rest.url())
        preferences.setSelectedServer(graphql.url())
        // Runs after the addresses are stored, so anything it reads from AppPrefs while it
        // initializes already sees the local servers.
        AppComponent2.init(application)
        // The test WorkManager runs enqueued work on a synchronous executor, so work the app
        // enqueues needs no real job scheduler.
        WorkManagerTestInitHelper.initializeTestWorkManager(application)
    }

    @After
    fun tearDown() {
        rest.stop()
        graphql.stop()
    }

    /** Runs the main looper, animation frames included, until [done] holds. */
    private fun until(done: () -> Boolean) {
        // Each round sleeps 20 ms of real time so network and worker threads can progress, then
        // advances the paused main looper by 50 ms so posted tasks, delays and animation frames
        // run. Over the 10 s deadline that is at most 500 rounds, or up to 25 s of looper time.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Checked once more so that a timeout fails the test here instead of returning with the
        // condition still false.
        assertTrue(done())
    }

    /** The screen that [activity] went on to as it finished. */
    private fun next(activity: Activity, expected: Class<*>): Intent {
        until { activity.isFinishing }
        // nextStartedActivity takes the oldest recorded start off the shadow's queue, so each
        // intent is consumed only once; if nothing was started it gives null and the next line
        // fails.
        val intent = shadowOf(activity).nextStartedActivity
        // component!! also fails for an implicit intent; only the target class name is compared,
        // not extras or flags.
        assertEquals(expected.name, intent.component!!.className)
        return intent
    }

    @Test
    fun firstLaunchSignsInAndUpIntoTheChatHistoryAndTheNextGoesStraightToTheChat() {
        // setup() drives create, start, postCreate, resume and visible before get() hands back the
        // activity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Built from the intent splash started, so any extras splash put in it reach the login
        // screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next(splash, LoginActivity::class.java)).setup()
        // An enabled skip button is taken as the sign that login is ready; only after that is the
        // callback intent handed to the live activity through newIntent.
        until { login.get().findViewById<View>(R.id.skipButton).isEnabled }
        // The web sign-in page's redirect.
        login.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("chatapp://auth/callback?session=tok-demo")))

        val signup = Robolectric.buildActivity(SignupActivity::class.java, next(login.get(), SignupActivity::class.java)).setup().get()
        // The nullable lookup lets the poll return false until the button is in the view tree,
        // instead of throwing.
        until { signup.findViewById<View?>(R.id.continueButton) != null }
        signup.findViewById<View>(R.id.continueButton).performClick()
        // The form's binding is read from the tag on the root of the content view's first child;
        // !! fails if that root carries no binding.
        val form = DataBindingUtil.getBinding<SignupBinding>(signup.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Waits for the body text to be filled before the action is pressed.
        until { form.bodyText.text.isNotEmpty() }
        form.actionButton.performClick()
        until { form.overlayLayout.visibility == View.VISIBLE }
        // Robolectric's windows stay hidden but with native graphics (which it lacks on Arm); a
        // shown window makes the animation's drawable visible, and the animation plays.
        form.loadingAnimation.drawable.setVisible(true, false)

        val chat = Robolectric.buildActivity(PusherChatActivity::class.java, next(signup, PusherChatActivity::class.java)).setup().get()
        val history = chat.findViewById<RecyclerView>(R.id.grid_view)
        // Needs both five adapter items and at least one attached child, so the list has been laid
        // out and not just filled.
        until { history.adapter!!.itemCount == 5 && history.childCount > 0 }
        // Finishing the chat leaves no chat activity running when the launcher is built again.
        chat.finish()

        // This time splash must go straight to PusherChatActivity, which also checks that the
        // first pass left the sign-in stored.
        next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), PusherChatActivity::class.java)
        // The suggestions arrive asynchronously after this launch, so the store is polled until
        // they are there.
        until { preferences.getAutoComplete(Gson()) != null }
        assertTrue(preferences.getAutoComplete(Gson()).containsKey("visiting hours"))
    }
}
