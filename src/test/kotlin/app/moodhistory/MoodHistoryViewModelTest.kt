/*
 * Robolectric tests of MoodHistoryViewModel against a local GraphQL stub. setUp starts the stub
 * and saves its URL, a token and a profile in preferences. It then initialises analytics and
 * AppComponent2 before any view model is built. Each test builds a view model that records
 * moodSubject values and waits for the reminder fetch. The test then drives logging, reminders or
 * paging and polls the main looper until the state shows the result.
 */
package app.moodhistory

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.di.AppComponent2
import app.mood.Mood
import app.mood.ui.ToggleOption
import app.prefs.AppPrefs
import com.google.gson.Gson
import io.zenvelin.core.data.domain.Profile
import mood.reminder.ReminderResult
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubserver.GraphqlServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoodHistoryViewModelTest {
    private lateinit var server: GraphqlServer
    /**
     * Every moodSubject value, in emission order. JUnit makes a new test instance per test, so
     * this starts empty each time.
     */
    private val events = mutableListOf<ReminderResult?>()

    @Before
    fun setUp() {
        server = GraphqlServer.start(0)
        val application = ApplicationProvider.getApplicationContext<Application>()
        val preferences = AppPrefs(application, Gson()).apply {
            setSelectedServer(server.url())
            saveAuthToken("tok-demo", "Bearer")
            saveProfile(Profile().also { it.uuid = "user-1" })
        }
        // Both are set up before any view model exists, because the view model is built with no
        // arguments.
        AnalyticsTracker.init(application, application, preferences)
        AppComponent2.init(application)
    }

    @After
    fun tearDown() = server.stop()

    private fun viewModel() = MoodHistoryViewModel().also { model ->
        model.moodSubject.observeForever { events.add(it) }
        // Construction starts the reminder fetch. Waiting for its uid means each test starts from
        // the stub's seeded reminder.
        waitFor { model.uiState.value!!.currentReminderUid != null }
    }

    private fun waitFor(condition: () -> Boolean) {
        // After 10 seconds, check throws an IllegalStateException saying "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling comes before the first check, so callbacks that are already posted run first.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun loggedMoodShowsInTodaysSlotAndAsksForTheSuccessDialog() {
        val model = viewModel()
        model.logMood(Mood.GOOD)
        waitFor { events.isNotEmpty() && model.uiState.value!!.moodLogs.isNotEmpty() }
        // A successful log must emit exactly one value, Unspecified.
        assertEquals(listOf<ReminderResult?>(ReminderResult.Unspecified), events)
        val log = model.uiState.value!!.moodLogs.single()
        // GOOD is stored as rating 4.
        assertEquals(4, log.rating)
        // Logs land in four-hour slots. A log made at 14:xx gives 14 / 4 * 4 = 12.
        assertEquals(DateTime.now().hourOfDay / 4 * 4, log.date.hourOfDay)
    }

    @Test
    fun aMoodThatCannotReachTheServerIsReportedAsFailed() {
        val model = viewModel()
        // With the stub stopped, the log request cannot reach the server.
        server.stop()
        model.logMood(Mood.GOOD)
        waitFor { events.isNotEmpty() }
        assertTrue(events.single() is ReminderResult.MoodLogFailed)
    }

    @Test
    fun twoLogsInOneSlotShowTheirAverageByDayAndByWeek() {
        val model = viewModel()
        model.logMood(Mood.BAD)
        waitFor { model.uiState.value!!.moodLogs.isNotEmpty() }
        model.logMood(Mood.VERY_GOOD)
        // BAD alone shows as rating 2, so a change means the second log has been merged in.
        waitFor { model.uiState.value!!.moodLogs.single().rating != 2 }
        // Two logs in one slot show as a single entry, their average, 3.
        assertEquals(3, model.uiState.value!!.moodLogs.single().rating)
        model.setToggleOption(ToggleOption.WEEK)
        waitFor { model.uiState.value!!.moodLogs.isNotEmpty() }
        val state = model.uiState.value!!
        // The week runs from Monday to Sunday, which Joda numbers 1 and 7.
        assertEquals(1, state.startDate.dayOfWeek)
        assertEquals(7, state.endDate.dayOfWeek)
        // The week view holds one entry, carrying the same average.
        assertEquals(listOf(3), state.moodLogs.map { it.rating })
    }

    @Test
    fun seededReminderIsReadBackThenChangedAndDeleted() {
        val model = viewModel()
        var state = model.uiState.value!!
        assertEquals("rem-1", state.currentReminderUid)
        // The seeded reminder has only the second day of the list set.
        assertEquals(listOf(false, true, false, false, false, false, false), state.reminderDays)
        // The formatted time is the days label, here M, then a space and the time in hh:mm a.
        assertEquals("M " + state.reminderTime!!.toString("hh:mm a"), state.formattedReminderTime)

        // Each pair gives a toggleDay index and the sorted days expected after it. Index 6 adds
        // saturday, index 1 removes monday, and index 0 adds sunday.
        for ((day, days) in listOf(6 to "monday saturday", 1 to "saturday", 0 to "saturday sunday")) {
            model.toggleDay(day)
            waitFor { model.uiState.value!!.reminderSchedules.map { it.dayOfWeek }.sorted().joinToString(" ") == days }
        }
        state = model.uiState.value!!
        // Saturday plus Sunday is labelled Weekend.
        assertEquals("Weekend " + state.reminderTime!!.toString("hh:mm a"), state.formattedReminderTime)

        model.setReminderEnabled(false)
        // Turning reminders off deletes the reminder, which clears the uid.
        waitFor { model.uiState.value!!.currentReminderUid == null }
        assertFalse(model.uiState.value!!.remindersEnabled)
        // Either nothing was emitted or the first value was null, so no failure result came first.
        assertNull(events.firstOrNull())

        // Turning reminders on again creates one, and only a created one is tracked as such.
        ShadowLog.clear()
        model.setReminderEnabled(true)
        waitFor { model.uiState.value!!.currentReminderUid != null }
        // Tracked events are read from the log tag Amplitude. The log was cleared just before, so
        // only this creation can match.
        assertTrue(ShadowLog.getLogsForTag("Amplitude").any { it.msg.contains("Mood Reminder Created") })
    }

    @Test
    fun clearingTheLastReminderDayDeletesTheReminder() {
        val model = viewModel()
        // Index 1 removes the seeded reminder's only day.
        model.toggleDay(1)
        waitFor { model.uiState.value!!.currentReminderUid == null }
        assertFalse(model.uiState.value!!.remindersEnabled)
    }

    @Test
    fun dayPagingStopsAtTodayAndWeekPagingSnapsToMondays() {
        val model = viewModel()
        val today = DateTime.now().withTimeAtStartOfDay()
        // The view starts on today, so one step back shows yesterday.
        model.moveBackward()
        assertEquals(today.minusDays(1), model.uiState.value!!.startDate.withTimeAtStartOfDay())
        model.moveForward()
        model.moveForward()
        // Two steps forward from yesterday stop at today, not tomorrow.
        assertEquals(today, model.uiState.value!!.startDate.withTimeAtStartOfDay())

        model.setToggleOption(ToggleOption.WEEK)
        // In week mode, a step back moves to the previous Monday-to-Sunday week.
        model.moveBackward()
        val state = model.uiState.value!!
        assertEquals(today.withDayOfWeek(1).minusWeeks(1), state.startDate.withTimeAtStartOfDay())
        assertEquals(today.withDayOfWeek(7).minusWeeks(1), state.endDate.withTimeAtStartOfDay())
    }
}
