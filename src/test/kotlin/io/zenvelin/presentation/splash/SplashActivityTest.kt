package io.zenvelin.presentation.splash

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.di.AppComponent2
import app.prefs.AppPrefs
import com.google.gson.Gson
import io.zenvelin.presentation.chats.PusherChatActivity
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

/** The launcher: a signed-in install syncs the autocomplete suggestions and goes on to the chat screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashActivityTest {
    private lateinit var server: RestServer
    private lateinit var graphql: GraphqlServer
    private lateinit var preferences: AppPrefs

    @Before
    fun setUp() {
        server = RestServer.start(0)
        val application = ApplicationProvider.getApplicationContext<Application>()
        graphql = GraphqlServer.start(0)
        preferences = AppPrefs(application, Gson())
        preferences.setRestServer(server.url())
        preferences.setSelectedServer(graphql.url())
        preferences.saveAuthToken("tok-demo", "Bearer")
        preferences.setOnboardingCompleted(true)
        AppComponent2.init(application)
        WorkManagerTestInitHelper.initializeTestWorkManager(application)
    }

    @After
    fun tearDown() {
        server.stop()
        graphql.stop()
    }

    @Test
    fun signedInLaunchSyncsTheSuggestionsAndOpensTheChat() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while ((!splash.isFinishing || preferences.getAutoComplete(Gson()) == null) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(splash.isFinishing)
        assertTrue(preferences.getAutoComplete(Gson()).containsKey("visiting hours"))
        assertEquals(PusherChatActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
