/*
 * Robolectric tests of AlertPusherActivity with stub GraphQL and Pusher servers: one checks the
 * read-only layout and that an alert pushed on the device channel reaches the list, the other
 * opens a favourite whose file is already in Downloads. setUp saves both server addresses, a
 * token, a device id and an FCM id, then initialises AppComponent2, analytics and a test
 * WorkManager. Each test releases the activity's DefaultMessageRepository when it is done.
 */
package io.zenvelin.presentation.chats

import android.app.Application
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.analytics.AnalyticsTracker
import app.di.AppComponent2
import app.message.DefaultMessageRepository
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPrefs
import com.google.gson.Gson
import io.zenvelin.R
import io.zenvelin.core.data.domain.chats.FavouriteItems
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
import java.io.File
import stubserver.PusherServer

/** The alerts room: read-only, on the same registered device channel as the chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertPusherActivityTest {
    private lateinit var server: GraphqlServer
    private lateinit var pusher: PusherServer
    private lateinit var preferences: AppPrefs

    @Before
    fun setUp() {
        server = GraphqlServer.start(0)
        pusher = PusherServer.start(0)
        val application = ApplicationProvider.getApplicationContext<Application>()
        preferences = AppPrefs(application, Gson())
        preferences.setSelectedServer(server.url())
        preferences.setPusherServer(pusher.url())
        preferences.saveAuthToken("tok-demo", "Bearer")
        preferences.putDeviceUuidForOrg("device-1", true)
        preferences.setFcmRegistrationId("fcm-1")
        AppComponent2.init(application)
        AnalyticsTracker.init(application, application, preferences)
        // WorkManager is set up through the testing helper, so any work the activity enqueues runs
        // on a test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(application)
    }

    @After
    fun tearDown() {
        server.stop()
        pusher.stop()
    }

    @Test
    fun alertsRoomHidesTheInputAndFollowsTheAlertMessages() {
        val controller = Robolectric.buildActivity(AlertPusherActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("Alerts", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.input_box).visibility)

        val repository = activity.messagesRepository as DefaultMessageRepository
        // The repository is emptied first, so a non-empty list afterwards can only come from the
        // pushed alert.
        repository.clearMessages()
        // One deadline bounds both waits below.
        val end = System.currentTimeMillis() + 10_000
        // Subscription is polled without idling the main looper; the channel name is private-
        // followed by the device id saved in setUp.
        while (repository.pusher.getPrivateChannel("private-device-1")?.isSubscribed != true && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        // The message's metadata marks it as delivered by alert, which is what this room follows.
        pusher.trigger("private-device-1", "messages",
            """[{"uid":"alert-1","messageContent":{"type":"message","message":{"type":"text","text":"Ward 3 closed"}},
            "metadata":{"hospital":{"delivery_by":"alert"}}}]""")

        val list = activity.findViewById<RecyclerView>(R.id.grid_view)
        // Idling between checks lets the update posted to the main thread reach the adapter.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(list.adapter!!.itemCount > 0)
        // The activity is torn down before the repository's connection is released.
        controller.pause().stop().destroy()
        repository.release()
    }

    @Test
    fun aDownloadedFavouriteOnADottedHostOpensByItsFileSuffix() {
        val activity = Robolectric.buildActivity(AlertPusherActivity::class.java).setup().get()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        // The file is named as the activity is expected to find it: the title with an underscore
        // for the space, plus the link's suffix.
        File(downloads, "Ward_Notes.docx").writeText("notes")

        activity.onMessageClicked(FavouriteItems("Ward Notes", "http://127.0.0.1/files/notes.docx", "", false, false, true))

        // The viewer intent points at the downloaded file, chosen by its suffix even though the
        // host also contains dots.
        assertEquals("Ward_Notes.docx", shadowOf(activity).nextStartedActivity.data!!.lastPathSegment)
        (activity.messagesRepository as DefaultMessageRepository).release()
    }
}
