package io.zenvelin.presentation.chats

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.analytics.AnalyticsTracker
import app.di.AppComponent2
import app.prefs.AppPrefs
import com.google.gson.Gson
import io.zenvelin.R
import io.zenvelin.core.Queries.type.ModuleResponse
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import app.hospital.AvailableProfilesQuery
import app.mood.ui.MoodEntryDialog
import com.apollographql.apollo.coroutines.await
import kotlinx.coroutines.runBlocking
import io.zenvelin.core.data.domain.chats.FavouriteItems
import io.zenvelin.presentation.login.LoginActivity
import org.robolectric.shadows.ShadowAlertDialog
import io.zenvelin.presentation.browser.InAppBrowserActivity
import io.zenvelin.presentation.chats.pusher.item.PusherDataMessage
import io.zenvelin.presentation.chats.pusher.item.PusherLink
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import io.zenvelin.presentation.chats.pusher.item.PusherQuickReply
import java.util.TimeZone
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
import org.robolectric.fakes.RoboMenuItem
import stubserver.GraphqlServer
import stubserver.PusherServer

/** The bot chat screen as the launcher opens it, against the stand-in GraphQL server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PusherChatActivityTest {
    private lateinit var server: GraphqlServer
    private lateinit var pusher: PusherServer
    private lateinit var preferences: AppPrefs
    private var chat: ActivityController<PusherChatActivity>? = null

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
        WorkManagerTestInitHelper.initializeTestWorkManager(application)
    }

    @After
    fun tearDown() {
        // The graph's repository outlives the test; a destroyed screen stops observing its rows.
        chat?.pause()?.stop()?.destroy()
        server.stop()
        pusher.stop()
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The chat once its device is registered and its message list observed. */
    private fun openChat(): PusherChatActivity {
        chat = Robolectric.buildActivity(PusherChatActivity::class.java).setup()
        until { preferences.isRegistered }
        return chat!!.get()
    }

    private fun rows(activity: PusherChatActivity): List<PusherMessageItem> =
        activity.messageViewModel.messageItems.value.orEmpty()

    @Test
    fun openingTheChatRegistersTheDeviceWithTheServer() {
        openChat()
        assertTrue(preferences.isRegistered)
        assertTrue(preferences.deviceUid.startsWith("dev-"))
    }

    @Test
    fun typedMessageIsSentAndShownAsSent() {
        val activity = openChat()
        activity.findViewById<EditText>(R.id.chat_box_input).setText("ECG")
        activity.findViewById<View>(R.id.chat_box_send).performClick()

        until { rows(activity).any { it.message?.content == "ECG" && it.message?.status == "Sent" } }
        assertEquals("Sent", rows(activity).single { it.message?.content == "ECG" }.message!!.status)
    }

    @Test
    fun quickReplyPostsItsTextAndShowMoreRevealsThreeMore() {
        val activity = openChat()
        val item = PusherMessageItem(null, 2003)
        val button = View(activity)
        button.setTag(R.id.tag_item, item)

        button.setTag(R.id.tag_data, Gson().fromJson("""{"text":"Show more"}""", PusherQuickReply::class.java))
        activity.onMessageClick(button)
        assertEquals(6, item.visibleCount)

        button.setTag(R.id.tag_data, Gson().fromJson(
            """{"text":"Yes","url":"zenvelin://hospital/postMessage?text=Yes%20please"}""", PusherQuickReply::class.java))
        activity.onMessageClick(button)
        until { rows(activity).any { it.message?.content == "Yes please" } }
        assertTrue(rows(activity).any { it.message?.content == "Yes please" })
    }

    @Test
    fun modulesShowOnlyTheInputBarButtonsTheyName() {
        val activity = openChat()
        val roster = activity.findViewById<View>(R.id.chat_box_roster)
        activity.onModuleLoaded(Gson().fromJson(
            """{"modules":[{"key":"on_call_roster","isEnabled":true,"metadata":{"link":"http://127.0.0.1/roster"}}]}""",
            ModuleResponse::class.java))
        assertEquals(View.VISIBLE, roster.visibility)
        assertEquals("http://127.0.0.1/roster", preferences.callRoster)

        activity.onModuleLoaded(Gson().fromJson("""{"modules":[]}""", ModuleResponse::class.java))
        assertEquals(View.GONE, roster.visibility)
        assertEquals("", preferences.callRoster)
    }

    @Test
    fun alertsMenuOpensTheAlertsRoomInPlaceOfTheChat() {
        val activity = openChat()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.nav_alerts))
        assertTrue(activity.isFinishing)
        assertTrue(preferences.lastTapDate > 0)
        assertEquals(AlertPusherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun reminderTimesMoveFromUtcToTheDeviceZoneAndWrapAroundMidnight() {
        val activity = Robolectric.buildActivity(PusherChatActivity::class.java).get()
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+09:00"))
            assertEquals("7:15", activity.formatUtcTime("22:15"))
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"))
            assertEquals("21:00", activity.formatUtcTime("02:00"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun cardLinkOpensItsPageAndTheMoodLinkAsksForTheMood() {
        val activity = openChat()
        val card = Gson().fromJson(
            """{"sections":[{"type":"paragraphs","paragraphs":[{"title":"Ward guide"}]}]}""", PusherDataMessage::class.java)
        val button = View(activity)
        button.setTag(R.id.tag_data, card)

        button.setTag(R.id.tagAction, Gson().fromJson("""{"url":"http://127.0.0.1/guide","text":"Open"}""", PusherLink::class.java))
        activity.onMessageClick(button)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(InAppBrowserActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1/guide", page.getStringExtra("url"))

        button.setTag(R.id.tagAction, Gson().fromJson(
            """{"url":"http://127.0.0.1/log-mood","content_type":"text/html"}""", PusherLink::class.java))
        activity.onMessageClick(button)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("MoodEntryDialog") is MoodEntryDialog)
    }

    @Test
    fun logoutWithNoOtherProfileWipesTheSessionAndReturnsToSignIn() {
        val activity = openChat()
        activity.triggerLogout("unverified", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", preferences.authToken)
        assertTrue(preferences.isAutoLoggedOut)

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun favouritesButtonOpensTheSavedFavouritesAndAWebLinkOpensInTheBrowser() {
        preferences.saveFavCommands(Gson(), listOf(
            FavouriteItems("Roster", "http://127.0.0.1/roster.html", "", true, false, true),
            FavouriteItems("Guide", "http://127.0.0.1/guide.html", "", true, false, true)))
        val activity = openChat()
        activity.onModuleLoaded(Gson().fromJson("""{"modules":[]}""", ModuleResponse::class.java))
        activity.findViewById<View>(R.id.chat_box_favourites).performClick()

        val list = activity.findViewById<RecyclerView>(R.id.favourites_list)
        assertEquals(preferences.favCommands.size, list.adapter!!.itemCount)
        val guide = preferences.favCommands.single { it.fileName == "Guide" }
        activity.onMessageClicked(guide)
        assertEquals("http://127.0.0.1/guide.html", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun profileSwitcherListsTheOtherOrganisationsAndSwitchesToThePickedOne() {
        preferences.setSelectedOrg("demo")
        val activity = openChat()
        val data = runBlocking {
            activity.gqlApolloClientProvider!!.getApolloClient().query(AvailableProfilesQuery.builder().build()).await().data!!
        }
        activity.onProvidersLoaded(data)
        assertEquals("tok-north", preferences.getAuthKey("north"))

        val list = activity.findViewById<View>(R.id.container_layout).findViewById<RecyclerView>(R.id.recommendedRecycler)
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("north", preferences.selectedOrg)
    }
}
