/*
 * Walks the settings screens as a signed-in user reaches them from PusherChatActivity, against a
 * local GraphqlServer and RestServer. setUp opens the chat and waits until the profile it loads
 * has a UUID. Each test opens SettingsActivity from the chat's menu and opens sub-screens through
 * their rows. Each screen's result is passed back by hand with receiveResult, since every activity
 * is built on its own. Persistence is checked by going back to the chat and opening settings anew,
 * and by reading the stored profile from AppPrefs.
 */
package io.zenvelin.presentation.settings

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.SearchView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.analytics.AnalyticsTracker
import app.di.AppComponent2
import app.di.AppModule
import app.institution.InstitutionListActivity
import app.institution.InstitutionSearchActivity
import app.prefs.AppPrefs
import io.zenvelin.R
import io.zenvelin.presentation.chats.PusherChatActivity
import io.zenvelin.presentation.settings.edit.email.EditEmailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.GraphqlServer
import stubserver.RestServer

/** Settings as the signed-in user reaches them: from the chat's menu, and again after going back to the chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFromChatTest {
    private lateinit var graphql: GraphqlServer
    private lateinit var rest: RestServer
    private lateinit var preferences: AppPrefs
    private lateinit var chat: ActivityController<PusherChatActivity>

    @Before
    fun setUp() {
        graphql = GraphqlServer.start(0)
        rest = RestServer.start(0)
        val application = ApplicationProvider.getApplicationContext<Application>()
        preferences = AppPrefs(application, AppModule(application).provideGson())
        preferences.setSelectedServer(graphql.url())
        preferences.setRestServer(rest.url())
        preferences.saveAuthToken("tok-demo", "Bearer")
        preferences.putDeviceUuidForOrg("device-1", true)
        preferences.setFcmRegistrationId("fcm-1")
        AppComponent2.init(application)
        AnalyticsTracker.init(application, application, preferences)
        WorkManagerTestInitHelper.initializeTestWorkManager(application)
        // Every test starts from the chat, and its profile load must finish first, marked by a
        // stored profile UUID.
        chat = Robolectric.buildActivity(PusherChatActivity::class.java).setup()
        until { preferences.readProfile()?.uuid != null }
    }

    @After
    fun tearDown() {
        // Ends the chat's lifecycle before the servers are stopped.
        chat.stop().destroy()
        graphql.stop()
        rest.stop()
    }

    @Test
    fun pickedInstitutionsStayListedAndARemovedOneGoes() {
        var settings = openSettings()
        // fourthRow opens the institution list.
        val list = open<InstitutionListActivity>(settings, R.id.fourthRow)
        pick(list, "Hillcrest Polyclinic")
        pick(list, "Riverside General Hospital")
        // Each pick adds one institution, so two picks give two rows.
        assertEquals(2, list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        list.onBackPressed()
        // The back press sets the list's result. It is delivered to settings against the intent
        // that started the list, which the peek in open left queued.
        shadowOf(settings).receiveResult(shadowOf(settings).nextStartedActivity, Activity.RESULT_OK, shadowOf(list).resultIntent)
        // The subtitle shows the most recently picked institution.
        assertEquals("Riverside General Hospital", settings.findViewById<TextView>(R.id.fourthRowSubtitle).text.toString())

        settings = reopenSettings(settings)
        val again = open<InstitutionListActivity>(settings, R.id.fourthRow)
        // After the round trip through the chat, both picks are still listed, in the order they
        // were picked.
        assertEquals(listOf("Hillcrest Polyclinic", "Riverside General Hospital"), rows(again))
        // Long-pressing the first row and confirming removes Hillcrest; the wait lasts until the
        // stored profile holds one institution.
        rowsView(again).getChildAt(0).performLongClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { preferences.readProfile().institutions.size == 1 }

        settings = reopenSettings(settings)
        assertEquals(listOf("Riverside General Hospital"), rows(open<InstitutionListActivity>(settings, R.id.fourthRow)))
    }

    @Test
    fun typingFiltersTheSearchListAndNoMatchShowsTheEmptyState() {
        val search = search(open<InstitutionListActivity>(openSettings(), R.id.fourthRow))
        val searchView = search.findViewById<SearchView>(R.id.searchView)
        val empty = search.findViewById<TextView>(R.id.emptyText)
        // setQuery with submit false filters as the user types. Lowercase hill matches Hillcrest
        // Polyclinic, and the empty state stays hidden.
        searchView.setQuery("hill", false)
        assertEquals(listOf("Hillcrest Polyclinic"), rows(search))
        assertEquals(View.GONE, empty.visibility)
        // Harbour matches nothing, which leaves zero rows and the empty state visible.
        searchView.setQuery("Harbour", false)
        assertEquals(0, rowsView(search).adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun newEmailShowsAfterReopeningAndAnEmptyOneIsRefused() {
        var settings = openSettings()
        val editor = open<EditEmailActivity>(settings, R.id.secondRow)
        val input = editor.findViewById<EditText>(R.id.text_input_edit_text)
        // Saving with an empty field must keep the editor open and show the errorEmptyEmail toast.
        shadowOf(editor).clickMenuItem(R.id.actionSave)
        assertFalse(editor.isFinishing)
        assertEquals(editor.getString(R.string.errorEmptyEmail), ShadowToast.getTextOfLatestToast())
        input.setText("ada.lee@clinic.example")
        shadowOf(editor).clickMenuItem(R.id.actionSave)
        // The subtitle is checked only after reopening, so it reflects what was stored and not
        // just the editor's result.
        shadowOf(settings).receiveResult(shadowOf(settings).nextStartedActivity, Activity.RESULT_OK, shadowOf(editor).resultIntent)

        settings = reopenSettings(settings)
        assertEquals("ada.lee@clinic.example", settings.findViewById<TextView>(R.id.secondRowSubtitle).text.toString())
    }

    private fun openSettings(): SettingsActivity {
        // The chat is paused as it would be under a new screen. The intent it started is consumed
        // with nextStartedActivity to build SettingsActivity.
        chat.get().onOptionsItemSelected(RoboMenuItem(R.id.nav_settings))
        chat.pause()
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(chat.get()).nextStartedActivity).setup().get()
    }

    /** Back to the chat, which reloads the profile from the server, then into settings again. */
    private fun reopenSettings(settings: SettingsActivity): SettingsActivity {
        // Finishing settings and resuming the chat stands for pressing back. settle then gives the
        // reload about one second, since there is no single condition to wait on.
        settings.finish()
        chat.resume()
        settle()
        return openSettings()
    }

    /** The screen that a row of the given screen starts, as Android would start it. */
    private inline fun <reified T : Activity> open(from: Activity, row: Int): T {
        from.findViewById<View>(row).performClick()
        // peekNextStartedActivity leaves the intent queued, so a later nextStartedActivity in
        // receiveResult can still match the result to it.
        val intent = shadowOf(from).peekNextStartedActivity()
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Search results load asynchronously, so the screen is returned only once the list has rows.
     */
    private fun search(list: InstitutionListActivity): InstitutionSearchActivity =
        open<InstitutionSearchActivity>(list, R.id.button).also { search ->
            until { search.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0 }
        }

    private fun pick(list: InstitutionListActivity, name: String) {
        val search = search(list)
        val results = rowsView(search)
        (0 until results.childCount).map { results.getChildAt(it) }
            .first { it.findViewById<TextView>(android.R.id.text1).text == name }.performClick()
        // The count taken before delivery lets the wait confirm that the pick was saved to the
        // profile, not only shown.
        val before = preferences.readProfile().institutions.size
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivity, Activity.RESULT_OK, shadowOf(search).resultIntent)
        until { preferences.readProfile().institutions.size > before }
    }

    /**
     * measure(0, 0) is an unspecified spec, and the 1000 by 2000 layout lets the RecyclerView
     * attach rows. Only the rows that fit in that area are counted.
     */
    private fun rowsView(activity: Activity): RecyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView).also {
        it.measure(0, 0)
        it.layout(0, 0, 1000, 2000)
    }

    /**
     * Reads the android.R.id.text1 label of each attached row, from top to bottom.
     */
    private fun rows(screen: Activity): List<String> = rowsView(screen).let { view ->
        (0 until view.childCount).map { view.getChildAt(it).findViewById<TextView>(android.R.id.text1).text.toString() }
    }

    /**
     * Runs the main looper a hundred times, 10 ms apart, for about one second in all. It is used
     * for work that has no condition to poll.
     */
    private fun settle() {
        for (i in 0 until 100) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Polls every 20 ms for up to ten seconds while idling the main looper, then asserts done, so
     * a timeout fails the test right here.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }
}
