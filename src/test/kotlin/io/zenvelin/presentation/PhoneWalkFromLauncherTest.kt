/*
 * Drives a new user's first run under Robolectric against stub REST, GraphQL and Pusher servers,
 * whose URLs are saved in the preferences before the app's component is initialised. Each later
 * screen is built from the intent the previous one started. Its controller is kept in order so
 * that teardown can close the screens in reverse. Waits poll a condition while the main looper's
 * clock is advanced. Each screen must pass the screen check before the user touches it.
 */
package io.zenvelin.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.di.AppComponent2
import app.prefs.AppPrefs
import com.google.gson.Gson
import host.ScreenCheck
import io.zenvelin.R
import io.zenvelin.permissions.RequestPermissionActivity
import io.zenvelin.presentation.browser.InAppBrowserActivity
import io.zenvelin.presentation.chats.PusherChatActivity
import io.zenvelin.presentation.login.LoginActivity
import io.zenvelin.presentation.login.collectinfo.SignupActivity
import io.zenvelin.presentation.settings.SettingsActivity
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
import org.robolectric.annotation.GraphicsMode
import stubserver.GraphqlServer
import stubserver.PusherServer
import stubserver.RestServer

/**
 * A new user's way in on a phone of 360 by 740 dp, by touches at the centre of each control: from the
 * launcher through sign-in and sign-up to the chat, its shortcut row and its settings. On each screen,
 * no control or text that the code uses is 0 px, off the screen, covered or in its background's colour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkFromLauncherTest {
    private lateinit var rest: RestServer
    private lateinit var graphql: GraphqlServer
    private lateinit var pusher: PusherServer
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every controller built, in start order: index 0 is the splash and index 1 is the login
     * screen.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        rest = RestServer.start(0)
        graphql = GraphqlServer.start(0)
        pusher = PusherServer.start(0)
        val preferences = AppPrefs(application, Gson())
        preferences.setRestServer(rest.url())
        preferences.setSelectedServer(graphql.url())
        preferences.setPusherServer(pusher.url())
        // Runs after the three URLs are saved, so anything it reads from the preferences already
        // sees the stub servers.
        AppComponent2.init(application)
        WorkManagerTestInitHelper.initializeTestWorkManager(application)
    }

    @After
    fun tearDown() {
        // The newest screen closes first, for example settings before chat, and every screen is
        // closed before the servers stop.
        screens.reversed().forEach { it.pause().stop().destroy() }
        rest.stop()
        graphql.stop()
        pusher.stop()
    }

    /**
     * Polls for up to 15 s of wall time. Each round sleeps 20 ms of real time, which leaves room
     * for server threads, and advances the main looper 50 ms, running the tasks that fall due.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // A last check after the loop, so a timeout fails here with the condition still false.
        assertTrue(done())
    }

    /**
     * Consumes the next intent that `from` started and asserts its target. It then builds the
     * screen from that same intent, so its extras arrive, and takes it through create and resume.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
    }

    /** The screen as the user sees it: no faults. */
    private fun check(activity: Activity) {
        // The screen's name labels a failure, and comparing with an empty list prints every fault.
        assertEquals(activity.javaClass.simpleName, emptyList<String>(), ScreenCheck.faults(activity.window.decorView))
    }

    /** The user's finger at the centre of the control: the screen dispatches the touch as Android does. */
    private fun touch(activity: Activity, id: Int) = touch(activity, activity.findViewById<View>(id))

    private fun touch(activity: Activity, view: View) {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        // The centre in window coordinates: a view at (40, 600) that is 280 by 48 px gets the
        // touch at (180, 624).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Sent through the decor view, so hit testing picks the receiving view, as it does on a
        // device.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the click work posted on the up event.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A depth-first search for the first shown TextView, buttons included, whose text matches
     * without regard to case. It needs the view and all its ancestors to be visible.
     */
    private fun shown(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString().equals(text, ignoreCase = true) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aNewUserReachesEachControlByTouch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { screens.add(it) }.get()
        until { splash.isFinishing }

        val login = next(splash, LoginActivity::class.java)
        until { login.findViewById<View>(R.id.skipButton).isEnabled }
        check(login)
        touch(login, R.id.skipButton)
        // The touch starts the sign-in page only after some main-looper work, hence the wait.
        until { shadowOf(login).peekNextStartedActivity() != null }
        // The device's browser: the organisation's sign-in page hands its session back to the app.
        shadowOf(login).nextStartedActivity
        // Delivers the callback to the login screen, as if the browser had returned with the
        // session.
        screens[1].newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("chatapp://auth/callback?session=tok-demo")))
        until { login.isFinishing }

        val signup = next(login, SignupActivity::class.java)
        // The button may not exist yet, so null counts as not shown.
        until { signup.findViewById<View>(R.id.continueButton)?.isShown == true }
        check(signup)
        touch(signup, R.id.continueButton)
        // The form's own Continue, below the profile's details.
        val form = { shown(signup.window.decorView, signup.getString(R.string.continue_login)) }
        // The form's button has no id here, so it is found by its text once the first Continue is
        // hidden.
        until { signup.findViewById<View>(R.id.continueButton)?.isShown != true && form() != null }
        check(signup)
        touch(signup, form()!!)
        until { signup.isFinishing }

        val chat = next(signup, PusherChatActivity::class.java)
        // The chat first starts the permission request. Consuming it leaves the help button's
        // intent as the next one.
        val permission = shadowOf(chat).nextStartedActivity
        assertEquals(RequestPermissionActivity::class.java.name, permission.component!!.className)
        // A fresh preferences object reads the registered flag that the sign-up saved.
        until { AppPrefs(application, Gson()).isRegistered }
        check(chat)
        touch(chat, R.id.chat_box_help)
        assertEquals(InAppBrowserActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        // Settings, in the app bar's menu.
        chat.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.nav_settings, 0)
        val settings = next(chat, SettingsActivity::class.java)
        until { settings.findViewById<View>(R.id.firstRow)?.isShown == true }
        check(settings)
    }
}
