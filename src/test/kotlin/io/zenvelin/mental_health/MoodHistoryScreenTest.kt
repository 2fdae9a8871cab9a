/*
 * Robolectric UI tests for the mood history screen, run against a local stub GraphQL server. Each
 * test starts with fresh preferences that point at that server, together with a login, a profile
 * and survey settings. The trackers are then set up, and the screen is launched. The tests drive
 * the Compose UI through the shared compose rule. They also run the main looper by hand, because
 * replies from the view models only land once it is idled. waitForText polls for text to appear or
 * disappear, and assertBrowserOpened reads the intent the activity launched.
 */
package io.zenvelin.mental_health

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.di.AppComponent2
import app.moodhistory.MoodHistoryViewModel
import com.google.android.material.R
import app.prefs.AppPrefs
import com.google.gson.Gson
import io.zenvelin.core.data.domain.Profile
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.GraphqlServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoodHistoryScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: GraphqlServer
    private lateinit var scenario: ActivityScenario<MoodHistoryScreen>

    @Before
    fun setUp() {
        // The server is started with 0 and then reached through url(), so the preferences below
        // hold whatever address it reports.
        server = GraphqlServer.start(0)
        val application = ApplicationProvider.getApplicationContext<Application>()
        // The preferences must be written before the trackers are set up and the activity is
        // launched, because the screen reads the server, token and profile from them. The survey
        // form, the prefill id and the profile uuid together make the survey link that
        // surveyAndHelpLinksOpenInTheBrowser expects: form, then "/?", then the prefill id, then
        // "=", then the uuid.
        val preferences = AppPrefs(application, Gson()).apply {
            setSelectedServer(server.url())
            saveAuthToken("tok-demo", "Bearer")
            saveProfile(Profile().also { it.uuid = "user-1" })
            setMentalHealthSurveyForm("https://forms.example/survey")
            setMentalHealthPrefillId("entry.1")
        }
        AnalyticsTracker.init(application, application, preferences)
        AppComponent2.init(application)
        scenario = ActivityScenario.launch(MoodHistoryScreen::class.java)
    }

    @After
    fun tearDown() {
        // The activity is closed before the server it talks to is stopped.
        scenario.close()
        server.stop()
    }

    /** Runs what the view models' requests posted back to the main thread. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 seconds. shown = false turns the check into waiting for the text to
     * vanish. Each poll idles the main looper first. Once a test has switched off autoAdvance,
     * each poll also steps one frame, so animations still progress.
     */
    private fun waitForText(text: String, shown: Boolean = true) = compose.waitUntil(10_000) {
        idle()
        if (!compose.mainClock.autoAdvance) compose.mainClock.advanceTimeByFrame()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == shown
    }

    @Test
    fun loggedMoodReplacesTheEmptyGraphAndShowsTheSuccessDialog() {
        // Before any mood has been logged, the graph shows its empty text.
        compose.onNodeWithText("No data yet").assertExists()
        // The seeded reminder's schedule row moves the button down once it has loaded.
        waitForText("Schedule")
        compose.onNodeWithText("Log mood").performScrollTo().performClick()
        waitForText("Save")
        // Save stays disabled until a mood face has been picked.
        compose.onNodeWithText("Save").assertIsNotEnabled()
        compose.onNodeWithContentDescription("good").performClick()
        // The success dialog's animation loops for as long as it shows, so the test drives the
        // frames from here on.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Save").performClick()
        waitForText("Your mood was saved")
        // The saved mood gives the graph data, so its empty text goes away.
        waitForText("No data yet", shown = false)
        // The dialog is not brought back after recreation, so the success message must disappear.
        scenario.recreate()
        waitForText("Your mood was saved", shown = false)
    }

    @Test
    fun moodDialogOpenWhileTheScreenIsRecreatedCloses() {
        waitForText("Schedule")
        compose.onNodeWithText("Log mood").performScrollTo().performClick()
        waitForText("Save")
        scenario.recreate()
        waitForText("Save", shown = false)
        compose.onNodeWithText("Log mood").assertExists()
    }

    @Test
    fun weekViewLabelsThisWeek() {
        compose.onNodeWithText("Week").performClick()
        // In Joda, day 1 is Monday. The expected label is the Monday's two-digit day and a space,
        // then " - ", then the Sunday six days later with its full month name and year.
        val monday = DateTime.now().withDayOfWeek(1)
        waitForText("${monday.toString("dd ")} - ${monday.plusDays(6).toString("dd MMMM yyyy")}")
    }

    @Test
    fun surveyAndHelpLinksOpenInTheBrowser() {
        compose.onNodeWithText("TAKE THE SURVEY").performClick()
        assertBrowserOpened("https://forms.example/survey/?entry.1=user-1")
        // Several nodes read "Open", and the help link is the second one.
        compose.onAllNodesWithText("Open")[1].performScrollTo().performClick()
        assertBrowserOpened("https://mindline.sg/youth/wysa-chat")
    }

    /**
     * The URL is looked for among the extras of the next started intent, not in its data. Reading
     * nextStartedActivity takes that intent off the queue, so a second call sees the next launch.
     */
    private fun assertBrowserOpened(url: String) = scenario.onActivity { activity ->
        val extras = shadowOf(activity).nextStartedActivity.extras!!
        assertTrue(extras.keySet().any { extras.get(it) == url })
    }

    @Test
    fun reminderDayPickedOnTheScreenIsSavedAndSummarised() {
        waitForText("Schedule")
        compose.onNodeWithTag("select day").performScrollTo().performClick()
        compose.onNodeWithText("Fr").performScrollTo().performClick()
        compose.waitUntil(10_000) {
            idle()
            // A substring match is used, so the reminder summary passes as long as it contains "M,
            // F " anywhere, whatever follows.
            compose.onAllNodesWithText("M, F ", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun reminderDeletedElsewhereShowsTheFailedUpdateInASnackbar() {
        waitForText("Schedule")
        // A second view model talks to the same stub server. Through it, the test changes the
        // reminder behind the screen's back.
        val other = MoodHistoryViewModel()
        compose.waitUntil(10_000) { idle(); other.uiState.value!!.currentReminderUid != null }
        // Once this second view model has its reminder uid, disabling the reminder clears that
        // uid. The screen, however, still holds the old reminder.
        other.setReminderEnabled(false)
        compose.waitUntil(10_000) { idle(); other.uiState.value!!.currentReminderUid == null }
        compose.onNodeWithTag("select day").performScrollTo().performClick()
        compose.onNodeWithText("Fr").performScrollTo().performClick()
        compose.waitUntil(10_000) {
            idle()
            var text: CharSequence? = null
            // The snackbar is a View rather than a Compose node, so its text is read through the
            // Material library's snackbar_text id.
            scenario.onActivity { text = it.findViewById<TextView>(R.id.snackbar_text)?.text }
            text == "Failed to update reminder because: No reminders entry rem-1"
        }
    }
}
