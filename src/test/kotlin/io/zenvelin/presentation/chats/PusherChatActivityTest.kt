/*
 * Drives PusherChatActivity end to end under Robolectric, against a local GraphqlServer and
 * PusherServer that each test starts on a free port. setUp writes the server addresses and
 * credentials into AppPrefs, then initialises the graph, analytics and a test WorkManager before
 * any screen is built. Each test opens the chat, waits for it to settle, and then works on real
 * views, Compose semantics nodes, dialogs and started intents. Waiting is done by polling: until
 * sleeps and idles the main looper, so server replies and posted UI work both move forward. The
 * opened controller is kept in chat so that tearDown can take the screen down before the servers
 * stop.
 */
package io.zenvelin.presentation.chats

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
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
import io.zenvelin.presentation.chats.pusher.item.PusherImage
import io.zenvelin.presentation.chats.pusher.item.PusherMessageItem
import io.zenvelin.presentation.image.details.ImageDetailsActivity
import io.zenvelin.mental_health.MoodHistoryScreen
import app.hospital.MoodLogsQuery
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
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
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import io.zenvelin.utils.AutoCompleteSyncWorker

/** The bot chat screen as the launcher opens it, against the stand-in GraphQL server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PusherChatActivityTest {
    private lateinit var server: GraphqlServer
    private lateinit var pusher: PusherServer
    private lateinit var preferences: AppPrefs
    /**
     * Stays null until openChat runs. Tests that build the activity themselves, or never open it,
     * leave it null, and tearDown then skips the lifecycle calls.
     */
    private var chat: ActivityController<PusherChatActivity>? = null

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; url() then reports the address that the
        // preferences are pointed at.
        server = GraphqlServer.start(0)
        pusher = PusherServer.start(0)
        val application = ApplicationProvider.getApplicationContext<Application>()
        preferences = AppPrefs(application, Gson())
        preferences.setSelectedServer(server.url())
        preferences.setPusherServer(pusher.url())
        // These are written before any activity is built, so a token, a device UUID and an FCM id
        // are already stored when the screens start.
        preferences.saveAuthToken("tok-demo", "Bearer")
        preferences.putDeviceUuidForOrg("device-1", true)
        preferences.setFcmRegistrationId("fcm-1")
        AppComponent2.init(application)
        // AnalyticsTracker is handed this same preferences instance, so it sees the values written
        // above.
        AnalyticsTracker.init(application, application, preferences)
        // The test WorkManager lets work enqueued by the screens run without the platform
        // scheduler.
        WorkManagerTestInitHelper.initializeTestWorkManager(application)
    }

    @After
    fun tearDown() {
        // The graph's repository outlives the test; a destroyed screen stops observing its rows.
        chat?.pause()?.stop()?.destroy()
        // The servers are stopped only after the screen has been destroyed.
        server.stop()
        pusher.stop()
    }

    /**
     * Polls done every 20 ms for at most 10 seconds, idling the main looper after each sleep so
     * results posted from background threads reach the UI. On timeout it returns quietly, and the
     * caller's next assertion or !! reports the failure.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The chat once its device is registered and its message list observed. */
    private fun openChat(): PusherChatActivity {
        // setup() takes the activity through create, start, resume and visible. The controller is
        // stored so tearDown can destroy it.
        chat = Robolectric.buildActivity(PusherChatActivity::class.java).setup()
        // Registration finishes asynchronously, so the screen is returned only once isRegistered
        // turns true.
        until { preferences.isRegistered }
        return chat!!.get()
    }

    /**
     * A null current value reads as an empty list.
     */
    private fun rows(activity: PusherChatActivity): List<PusherMessageItem> =
        activity.messageViewModel.messageItems.value.orEmpty()

    /** The row of the seeded history's first item of [viewType], scrolled into the chat's list. */
    private fun row(activity: PusherChatActivity, viewType: Int): View {
        // Waits until the last row has view type 2003, which is the sign used here that the seeded
        // history has arrived.
        until { rows(activity).lastOrNull()?.viewType == 2003 }
        // indexOfFirst gives -1 when no row has the type, and the final !! then throws.
        val position = rows(activity).indexOfFirst { it.viewType == viewType }
        val list = activity.findViewById<RecyclerView>(R.id.grid_view)
        list.scrollToPosition(position)
        // Idling for 100 ms lets the scroll and the layout pass run, so the holder at that
        // position is bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A depth-first search that checks a view before its children and returns the first match, or
     * null when the tree has none.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /**
     * Throws NullPointerException when no TextView under view has exactly this text.
     */
    private fun withText(view: View, text: String) = find(view) { it is TextView && it.text.toString() == text }!!

    /** Taps the Compose node of the dialog's content whose text or description is [label]. */
    private fun tap(dialog: DialogFragment, label: String) {
        // The dialog's Compose content is the view that implements ViewRootForTest; its semantics
        // owner exposes the node tree.
        val compose = find(dialog.requireView()) { it is ViewRootForTest } as ViewRootForTest
        // Flattens the tree into one list, with each node placed before its descendants.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // Picks the first clickable node whose Text list has an entry equal to label, or whose
        // ContentDescription list contains label, and invokes its click action directly. first
        // throws if nothing matches.
        nodes(compose.semanticsOwner.rootSemanticsNode).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label))
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Gives recomposition and any dialog change 100 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun openingTheChatRegistersTheDeviceWithTheServer() {
        openChat()
        assertTrue(preferences.isRegistered)
        assertTrue(preferences.deviceUid.startsWith("dev-"))
    }

    @Test
    fun typedTextsAreSentAndShownAsRowsButABlankOneIsNot() {
        val activity = openChat()
        // A blank entry of two spaces is sent between two real ones. Only the two real texts may
        // become outgoing rows, and they must keep their order.
        for (text in listOf("ECG", "  ", "Visiting hours?")) {
            activity.findViewById<EditText>(R.id.chat_box_input).setText(text)
            activity.findViewById<View>(R.id.chat_box_send).performClick()
        }

        val sent = { rows(activity).filter { it.message?.direction == "outgoing" }.map { it.message!! } }
        // Waits for both outgoing messages to reach status Sent, not just to appear.
        until { sent().size == 2 && sent().all { it.status == "Sent" } }
        assertEquals(listOf("ECG", "Visiting hours?"), sent().map { it.content })
        // The sent text must also be on screen in the first row of view type 1101, not only in the
        // model.
        withText(row(activity, 1101), "ECG")
    }

    @Test
    fun quickReplyRowShowsMoreAndSendsTheTappedReply() {
        val activity = openChat()
        val showMore = withText(row(activity, 2003), "Show more")
        showMore.performClick()
        // The tag_item tag holds the row's PusherMessageItem. After Show more, its visibleCount
        // must be 6.
        assertEquals(6, (showMore.getTag(R.id.tag_item) as PusherMessageItem).visibleCount)

        // Tapping a reply must add an outgoing message whose content is that reply's text.
        withText(row(activity, 2003), "Parking").performClick()
        until { rows(activity).any { it.message?.direction == "outgoing" && it.message?.content == "Parking" } }
    }

    @Test
    fun theSyncsStoredSuggestionsShowForMatchingTypedTextAndATapFillsTheInput() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Runs AutoCompleteSyncWorker directly, outside WorkManager scheduling, and requires it to
        // succeed.
        assertEquals(ListenableWorker.Result.success(),
            TestListenableWorkerBuilder.from(context, AutoCompleteSyncWorker::class.java).build().startWork().get())
        // The chat is opened only once the suggestions are stored in preferences.
        until { preferences.getAutoComplete(Gson()) != null }
        val activity = openChat()
        val input = activity.findViewById<EditText>(R.id.chat_box_input)
        val list = activity.findViewById<RecyclerView>(R.id.list_view)
        input.requestFocus()
        // Each call measures the list at exactly 480 by 800 and lays it out, so the adapter's rows
        // become child views. It then returns the first child showing Visiting hours, or null when
        // the list is hidden or has no such row.
        val suggestion = {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
                list.isShown && find(row) { it is TextView && it.text.toString() == "Visiting hours" } != null }
        }

        // Vis is a prefix of Visiting hours. xyzzy matches nothing, so the adapter must drop to
        // zero items and no suggestion may show.
        input.setText("Vis")
        until { suggestion() != null }
        input.setText("xyzzy")
        until { list.adapter!!.itemCount == 0 }
        assertEquals(null, suggestion())
        // Typing Vis again must bring the suggestion back. Tapping it must put the full text in
        // the input and hide the list.
        input.setText("Vis")
        until { suggestion() != null }
        suggestion()!!.performClick()
        assertEquals("Visiting hours", input.text.toString())
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun modulesShowOnlyTheInputBarButtonsTheyName() {
        val activity = openChat()
        val roster = activity.findViewById<View>(R.id.chat_box_roster)
        // onModuleLoaded is called directly with a parsed ModuleResponse, instead of waiting for
        // the server's module list.
        activity.onModuleLoaded(Gson().fromJson(
            """{"modules":[{"key":"on_call_roster","isEnabled":true,"metadata":{"link":"http://127.0.0.1/roster"}}]}""",
            ModuleResponse::class.java))
        // An enabled on_call_roster module shows the roster button and stores its metadata link as
        // the call roster URL.
        assertEquals(View.VISIBLE, roster.visibility)
        assertEquals("http://127.0.0.1/roster", preferences.callRoster)

        // An empty module list hides the button again and clears the stored link to an empty
        // string.
        activity.onModuleLoaded(Gson().fromJson("""{"modules":[]}""", ModuleResponse::class.java))
        assertEquals(View.GONE, roster.visibility)
        assertEquals("", preferences.callRoster)
    }

    @Test
    fun alertsMenuOpensTheAlertsRoomInPlaceOfTheChat() {
        val activity = openChat()
        // The menu item is passed straight to onOptionsItemSelected as a RoboMenuItem.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.nav_alerts))
        // The chat must finish, record a tap time above zero and start AlertPusherActivity, so the
        // alerts room replaces the chat rather than opening on top of it.
        assertTrue(activity.isFinishing)
        assertTrue(preferences.lastTapDate > 0)
        assertEquals(AlertPusherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun reminderTimesMoveFromUtcToTheDeviceZoneAndWrapAroundMidnight() {
        // Built without setup because formatUtcTime needs no lifecycle; chat stays null, so
        // tearDown does nothing to it.
        val activity = Robolectric.buildActivity(PusherChatActivity::class.java).get()
        // The default zone is changed for the whole process, so the original is saved here and
        // restored in finally for later tests.
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+09:00"))
            // 22:15 UTC plus nine hours is 07:15 on the next day, shown without a leading zero and
            // without any date.
            assertEquals("7:15", activity.formatUtcTime("22:15"))
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"))
            // 02:00 UTC minus five hours is 21:00 on the day before.
            assertEquals("21:00", activity.formatUtcTime("02:00"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun cardWebLinkOpensItsPageInTheAppBrowser() {
        val activity = openChat()
        // Tapping the card's Visiting hours link must start InAppBrowserActivity with the page
        // address in its url extra.
        withText(row(activity, 1214), "Visiting hours").performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(InAppBrowserActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1/visiting.html", page.getStringExtra("url"))
    }

    @Test
    fun moodLinkSavesThePickedMoodAndTheSuccessDialogOpensTheHistory() {
        // The success dialog's animation loops while it shows; with animations off it stands still.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Application>().contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = openChat()
        withText(row(activity, 1214), "Log my mood").performClick()
        // Once the main looper has run, the mood link has opened MoodEntryDialog under that tag.
        shadowOf(Looper.getMainLooper()).idle()
        val entry = activity.supportFragmentManager.findFragmentByTag("MoodEntryDialog") as MoodEntryDialog
        // Picks good and then Save in the dialog's Compose content.
        tap(entry, "good")
        tap(entry, "Save")

        // Saving is asynchronous; the success dialog being added is the sign that it has finished.
        until { activity.supportFragmentManager.findFragmentByTag("MoodEntrySuccessDialog")?.isAdded == true }
        // This UTC midnight and the next one bound the query, so only logs created today count.
        val today = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)
        // runBlocking waits for the Apollo query sent through the chat's own client, which reads
        // what the server stored.
        val logs = runBlocking {
            activity.gqlApolloClientProvider!!.getApolloClient().query(MoodLogsQuery.builder()
                .createdOn_Gte(today.toString()).createdOn_Lte(today.plusDays(1).toString()).build()).await().data!!
        }
        // There must be exactly one log for today, with rating 4 for the good pick.
        assertEquals(listOf(4), logs.hospitalMoodLogs!!.edges.map { it.node!!.rating })

        // The success dialog's View mood history action must start MoodHistoryScreen.
        tap(activity.supportFragmentManager.findFragmentByTag("MoodEntrySuccessDialog") as DialogFragment, "View mood history")
        assertEquals(MoodHistoryScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun imageRowShowsTheServedPictureAndOpensItInTheViewer() {
        val activity = openChat()
        // The picture is the ImageView whose tag_data tag holds a PusherImage.
        val picture = find(row(activity, 1202)) { it.getTag(R.id.tag_data) is PusherImage } as ImageView
        // The image loads asynchronously, and the drawable must end up as a BitmapDrawable.
        until { picture.drawable != null }
        assertTrue(picture.drawable is BitmapDrawable)
        picture.performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(ImageDetailsActivity::class.java.name, viewer.component!!.className)
        // The started intent is used to build the viewer as Android would start it.
        val details = Robolectric.buildActivity(ImageDetailsActivity::class.java, viewer).setup().get()
        // The viewer allows editing once its picture's bitmap has loaded.
        val loaded = details.presenter.javaClass.getDeclaredMethod("canEditImage").apply { isAccessible = true }
        // canEditImage is private on the presenter, so it is reached by reflection with access
        // forced; the test waits for it to become true.
        until { loaded.invoke(details.presenter) == true }
        assertTrue(loaded.invoke(details.presenter) == true)
    }

    @Test
    fun logoutWithNoOtherProfileWipesTheSessionAndReturnsToSignIn() {
        val activity = openChat()
        // With no other profile to fall back to, the logout must clear the auth token to an empty
        // string and mark the session as auto-logged-out before any dialog is answered.
        activity.triggerLogout("unverified", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", preferences.authToken)
        assertTrue(preferences.isAutoLoggedOut)

        // Pressing the alert's positive button must finish the chat and start LoginActivity.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun favouritesButtonOpensTheSavedFavouritesAndAWebLinkOpensInTheBrowser() {
        // Two web favourites are saved before the chat opens.
        preferences.saveFavCommands(Gson(), listOf(
            FavouriteItems("Roster", "http://127.0.0.1/roster.html", "", true, false, true),
            FavouriteItems("Guide", "http://127.0.0.1/guide.html", "", true, false, true)))
        val activity = openChat()
        activity.onModuleLoaded(Gson().fromJson("""{"modules":[]}""", ModuleResponse::class.java))
        activity.findViewById<View>(R.id.chat_box_favourites).performClick()

        val list = activity.findViewById<RecyclerView>(R.id.favourites_list)
        // The favourites list must show every saved favourite.
        assertEquals(preferences.favCommands.size, list.adapter!!.itemCount)
        // The item is looked up by fileName and passed to onMessageClicked, which must open its
        // url through the browser intent.
        val guide = preferences.favCommands.single { it.fileName == "Guide" }
        activity.onMessageClicked(guide)
        assertEquals("http://127.0.0.1/guide.html", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun profileSwitcherListsTheOtherOrganisationsAndSwitchesToThePickedOne() {
        // The current organisation is demo, so the switcher should offer only the other
        // organisations.
        preferences.setSelectedOrg("demo")
        val activity = openChat()
        // The available profiles are fetched from the server through the chat's Apollo client and
        // handed to onProvidersLoaded directly.
        val data = runBlocking {
            activity.gqlApolloClientProvider!!.getApolloClient().query(AvailableProfilesQuery.builder().build()).await().data!!
        }
        activity.onProvidersLoaded(data)
        // Loading the profiles stores each organisation's auth key, here tok-north for north.
        assertEquals("tok-north", preferences.getAuthKey("north"))

        val list = activity.findViewById<View>(R.id.container_layout).findViewById<RecyclerView>(R.id.recommendedRecycler)
        // measure(0, 0) is an unspecified spec of size zero. The layout call then gives the
        // RecyclerView room to create the row at position 0.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        // Only north is listed, and tapping it must make north the selected organisation.
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("north", preferences.selectedOrg)
    }
}
