/*
 * Hosts the mood history screen: an activity renders MoodHistoryUi from the view model's uiState
 * LiveData and routes each UI callback either to a view-model call or to a local dialog, time
 * picker or in-app browser launch. Results of reminder and mood-log operations come back through
 * moodSubject and appear as a success dialog or a Snackbar. Both dialogs share one dialog field,
 * and their dismiss callbacks read it when invoked, so they close whichever dialog was shown last.
 */
package io.zenvelin.mental_health

import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import analyticsevent.SurveyOpenEvent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import io.zenvelin.presentation.browser.InAppBrowserActivity
import app.mood.ui.MoodEntryDialog
import app.mood.ui.MoodEntrySuccessDialog
import mood.reminder.ReminderResult
import app.moodhistory.MoodHistoryUi
import app.moodhistory.MoodHistoryUiState
import app.moodhistory.MoodHistoryViewModel
import org.joda.time.DateTime
import theme.AppTheme

class MoodHistoryScreen : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, MoodHistoryScreen::class.java)
    }

    private val viewModel: MoodHistoryViewModel by viewModels()

    /**
     * Assigned just before each show call; as a lateinit, reading it before any dialog has been
     * assigned throws.
     */
    private lateinit var dialog: DialogFragment

    /**
     * Only Unspecified opens the success dialog; each failure variant shows its message in a long
     * Snackbar.
     */
    private fun handleEvent(event: ReminderResult) {
        when (event) {
            is ReminderResult.Unspecified -> {
                dialog = MoodEntrySuccessDialog { dialog.dismiss() }
                dialog.show(supportFragmentManager, "MoodEntrySuccessDialog")
            }

            is ReminderResult.ReminderCreationFailed -> showMessage(event.message)
            is ReminderResult.ReminderDeletionFailed -> showMessage(event.message)
            is ReminderResult.MoodLogFetchFailed -> showMessage(event.message)
            is ReminderResult.MoodLogFailed -> showMessage(event.message)
        }
    }

    private fun showMoodEntryDialog() {
        // The dialog is dismissed before logMood runs, so the entry dialog is closed before any
        // result event can replace the dialog field with the success dialog.
        dialog = MoodEntryDialog(
            onLogMoodClicked = { mood ->
                dialog.dismiss()
                viewModel.logMood(mood)
            },
            onViewMoodHistoryClicked = { dialog.dismiss() },
        )
        dialog.show(supportFragmentManager, "MoodEntryDialog")
    }

    private fun showMessage(message: String) {
        // android.R.id.content is the activity's root content view, which setContent fills, so the
        // Snackbar anchors over the Compose UI.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    private fun showTimePicker(state: MoodHistoryUiState) {
        // Falls back to the current time when no reminder time is set yet
        val current = state.reminderTime ?: DateTime.now()
        // The trailing false requests a 12-hour clock, and the picker opens at the current
        // reminder time or now.
        TimePickerDialog(
            this,
            { _, hour, minute ->
                val time = DateTime().withTime(hour, minute, 0, 0)
                viewModel.setReminderTime(time)
            },
            current.hourOfDay,
            current.minuteOfHour,
            false,
        ).show()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Null emissions are skipped, so only non-null results reach handleEvent.
        viewModel.moodSubject.observe(this) { it?.let(::handleEvent) }

        setContent {
            // A default MoodHistoryUiState stands in until the LiveData first emits, and the
            // survey link below is rebuilt from state on each recomposition.
            val state by viewModel.uiState.observeAsState(MoodHistoryUiState())
            // Survey URL with the prefilled field passed as a query parameter
            val link = "${state.surveyLink}/?${state.prefillFieldId}=${state.prefillFieldValue}"

            AppTheme {
                // Inside onLinkClicked, the lambda's own link parameter shadows the survey link,
                // so it opens whatever URL and title the UI passes.
                MoodHistoryUi(
                    state = state,
                    onBackPressed = { finish() },
                    onSurveyClicked = {
                        AnalyticsTracker.trackEventWithProperties(
                            SurveyOpenEvent().eventName(),
                            EventProperty("module_name", "mental_health"),
                        )
                        startActivity(
                            InAppBrowserActivity.newIntent(
                                this@MoodHistoryScreen,
                                "Mental Health Survey",
                                link,
                            ),
                        )
                    },
                    onToggle = { viewModel.setToggleOption(it) },
                    onPreviousPageClicked = { viewModel.moveBackward() },
                    onNextPageClicked = { viewModel.moveForward() },
                    onReminderToggle = { viewModel.setReminderEnabled(it) },
                    onReminderDaysToggle = { viewModel.toggleDay(it) },
                    onTimeSelected = { showTimePicker(state) },
                    onLogMood = { showMoodEntryDialog() },
                    onLinkClicked = { link, title ->
                        startActivity(InAppBrowserActivity.newIntent(this, title, link))
                    },
                )
            }
        }
    }
}
