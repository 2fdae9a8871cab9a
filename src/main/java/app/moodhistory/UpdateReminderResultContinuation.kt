/*
 * On a successful reminder update, requests a reminder-state refetch and tracks an event with the
 * reminder days and time; otherwise it publishes a failure message.
 */
package app.moodhistory

import app.analytics.AnalyticsTracker
import app.analytics.EventProperty
import app.hospital.HospitalMoodLogReminderUpdateMutation
import com.apollographql.apollo.api.Response
import mood.reminder.ReminderResult

internal fun updateReminderResultContinuation(response: Response<HospitalMoodLogReminderUpdateMutation.Data>?, viewModel: MoodHistoryViewModel) {
    if (response != null && response.hasErrors().not()) {
        viewModel.callFetchReminderState()
        // The state is read right after the refetch is requested, and this throws if the state is
        // null.
        val state = viewModel.mutableState.value!!
        AnalyticsTracker.trackEventWithProperties("Mood Reminder Created", EventProperty("reminder_days", state.formattedReminderTime),
            EventProperty("reminder_time", state.reminderTime?.toString("HH:mm a")))
    } else {
        // The message shows null when the response is null.
        viewModel.moodSubject.value = ReminderResult.ReminderCreationFailed("Failed to update reminder because: ${response?.errors?.get(0)?.message}")
    }
}
